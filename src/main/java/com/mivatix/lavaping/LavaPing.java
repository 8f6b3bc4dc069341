/*
 * Warns the player about nearby lava on the client. A tick handler scans a cube around the player
 * on every tenth player tick and finds the nearest lava block. It stores a text line with the
 * distance and rough direction, plus a visibility flag, in instance fields. The HUD element
 * registered in the same initializer reads those fields to draw the line centred near the top of
 * the screen. A bell plays when lava first comes into range.
 */
package com.mivatix.lavaping;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.Blocks;

public class LavaPing implements ClientModInitializer {
    public static final String MOD_ID = "lavaping";
    private static final int SCAN_RADIUS = 8;
    private static final int SCAN_EVERY_TICKS = 10;

    /**
     * These fields are shared by the tick handler and the HUD callback. The line keeps its last
     * text while hidden, so only visible decides whether it is drawn.
     */
    private String line = "";
    private boolean visible = false;
    /**
     * Cleared only by a scan that finds no lava, so the bell rings once for each stretch of time
     * near lava.
     */
    private boolean rang = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(this::onTick);
        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath(MOD_ID, "lava_ping"),
                (extractor, deltaTracker) -> {
                    if (!visible || line.isEmpty()) return;
                    Minecraft mc = Minecraft.getInstance();
                    int x = (mc.getWindow().getGuiScaledWidth() - mc.font.width(line)) / 2;
                    int y = 12;
                    extractor.text(mc.font, line, x, y, 0xFFFF5555);
                }
        );
    }

    private void onTick(Minecraft mc) {
        if (mc.player == null || mc.level == null) { visible = false; return; }
        // Between scans the previous result stays, so the HUD keeps showing it.
        if (mc.player.tickCount % SCAN_EVERY_TICKS != 0) return;

        BlockPos nearest = findNearestLava(mc);
        visible = false;

        if (nearest == null) {
            rang = false;
            return;
        }

        // This is the truncated distance to the block centre: a squared distance of 20.25 gives
        // 4.5, shown as 4.
        int dist = (int) Math.sqrt(nearest.distToCenterSqr(mc.player.getX(), mc.player.getY(), mc.player.getZ()));
        line = "LAVA! " + dist + " blocks " + arahRelatif(mc, nearest);

        if (!rang) {
            mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.BELL_RESONATE, 1.2f));
            rang = true;
        }
        visible = true;
    }

    private static BlockPos findNearestLava(Minecraft mc) {
        BlockPos center = mc.player.blockPosition();
        BlockPos nearest = null;
        double nearestDist = Double.MAX_VALUE;

        // The scan covers a 17-block cube of 4913 positions. The strict less-than keeps the first
        // match on ties.
        for (BlockPos pos : BlockPos.betweenClosed(
                center.getX() - SCAN_RADIUS, center.getY() - SCAN_RADIUS, center.getZ() - SCAN_RADIUS,
                center.getX() + SCAN_RADIUS, center.getY() + SCAN_RADIUS, center.getZ() + SCAN_RADIUS)) {
            if (mc.level.getBlockState(pos).getBlock() != Blocks.LAVA) continue;
            double d = pos.distToCenterSqr(mc.player.getX(), mc.player.getY(), mc.player.getZ());
            // The iterator reuses one mutable position, so the stored nearest needs its own copy.
            if (d < nearestDist) { nearestDist = d; nearest = pos.immutable(); }
        }
        return nearest;
    }

    private static String arahRelatif(Minecraft mc, BlockPos lava) {
        // beda posisi relatif player
        int dx = lava.getX() - mc.player.blockPosition().getX();
        int dy = lava.getY() - mc.player.blockPosition().getY();
        int dz = lava.getZ() - mc.player.blockPosition().getZ();

        // kalau beda tinggi paling dominan, kasih tau atas/bawah
        if (Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz)) {
            return dy >= 0 ? "above" : "below";
        }

        // hadap player lagi ngeliat kemana
        double yaw = Math.toRadians(-mc.player.getYRot());
        double forwardX = Math.sin(yaw);
        // At yaw 0, forward points along +Z. Lava at dx 0, dz 5 gives dot 1, which is "ahead".
        double forwardZ = Math.cos(yaw);

        // vektor ke lava dari player
        double len = Math.sqrt(dx * dx + dz * dz);
        double dot = (dx * forwardX + dz * forwardZ) / len;
        double cross = (dx * forwardZ - dz * forwardX) / len;

        // kalau lebih dari ~45 derajat dari depan/belakang dianggap samping
        if (dot > 0.7) return "ahead";
        if (dot < -0.7) return "behind";
        return cross > 0 ? "to the left" : "to the right";
    }
}
