package com.mivatix.lavaping;

import static net.minecraft.client.Minecraft.play;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LavaPingTest {
    private static final String BELL = "minecraft:block.bell.resonate 1.2\n";
    private static final String AHEAD = "LAVA! 3 blocks ahead at 100,12\n";

    @Test
    public void loadsAndWarnsOfTheNearestLava() throws Exception {
        assertEquals(BELL + "LAVA! 2 blocks ahead at 100,12\n",
                play("player 0.5 64 0.5 0 lava 2 64 2 lava -3 64 -2 tick 10"));
    }

    @Test
    public void ringsOncePerEncounter() throws Exception {
        assertEquals(BELL + AHEAD + BELL + AHEAD,
                play("lava 0 64 3 player 0 64 0 0 tick 20 player 0 64 12 0 tick 10 player 0 64 0 0 tick 10"));
    }

    @Test
    public void drawsNothingOutsideTheWorld() throws Exception {
        assertEquals(BELL + AHEAD + AHEAD, play("tick 10 lava 0 64 3 player 0 64 0 0 tick 9 tick 1 tick 5 leave tick 10"));
    }

    @Test
    public void namesTheDirection() throws Exception {
        assertEquals(BELL + "LAVA! 3 blocks to the left at 82,12\nLAVA! 3 blocks behind at 97,12\n"
                + "LAVA! 1 blocks below at 100,12\n",
                play("lava 3 64 0 player 0 64 0 0 tick 10 player 0 64 0 90 tick 10 lava 0 62 0 tick 10"));
    }
}
