// Stand-in for the Minecraft client. Its start loads the entrypoint that fabric.mod.json names, as
// Fabric Loader does, then plays a world given as words and prints what was drawn and played.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class Minecraft {
    private static Minecraft instance;
    public Player player;
    public Level level = new Level();
    public Screen font = new Screen();

    public static Minecraft getInstance() { return instance; }
    public Screen getWindow() { return font; }
    public Screen getSoundManager() { return font; }

    public static void main(String[] args) throws Exception {
        System.out.print(play(String.join(" ", args)));
    }

    public static String play(String world) throws Exception {
        Minecraft mc = instance = new Minecraft();
        String json = new String(Minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        String entrypoint = json.split("\"client\": \\[\"")[1].split("\"")[0];
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        Scanner words = new Scanner(world);
        while (words.hasNext()) {
            switch (words.next()) {
                case "player" -> mc.player = new Player(words);
                case "leave" -> mc.player = null;
                case "lava" -> mc.level.add(new BlockPos(words.nextInt(), words.nextInt(), words.nextInt()));
                case "tick" -> {
                    for (int n = words.nextInt(); n > 0; n--) {
                        if (mc.player != null) mc.player.tickCount++;
                        ClientTickEvents.END_CLIENT_TICK.listener.accept(mc);
                    }
                    HudElementRegistry.element.accept(mc.font, 1f);
                }
            }
        }
        return mc.font.noted.toString();
    }

    public static class Player {
        public int tickCount;
        final double x, y, z;
        final float yaw;

        Player(Scanner words) {
            x = words.nextDouble(); y = words.nextDouble(); z = words.nextDouble(); yaw = words.nextFloat();
        }

        public double getX() { return x; }
        public double getY() { return y; }
        public double getZ() { return z; }
        public float getYRot() { return yaw; }
        public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    }

    public static class Level extends HashSet<BlockPos> {
        public Blocks getBlockState(BlockPos pos) { return contains(pos) ? Blocks.LAVA : Blocks.AIR; }
    }

    // The window, its font, the HUD's drawing and the sound manager in one.
    public static class Screen {
        final StringBuilder noted = new StringBuilder();

        public int getGuiScaledWidth() { return 320; }
        public int width(String text) { return 6 * text.length(); }

        public void text(Screen font, String text, int x, int y, int colour) {
            if (colour >>> 24 != 0) noted.append(text + " at " + x + "," + y + "\n"); // alpha 0 draws nothing
        }

        public void play(SimpleSoundInstance sound) { noted.append(sound.sound() + " " + sound.pitch() + "\n"); }
    }
}
