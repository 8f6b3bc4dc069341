// Stand-in for Minecraft's sound events, each given by its id.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final String BELL_RESONATE = "minecraft:block.bell.resonate";
}
