// Stand-in for Minecraft's block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int getX, int getY, int getZ) {
    public double distToCenterSqr(double x, double y, double z) {
        double dx = getX + 0.5 - x, dy = getY + 0.5 - y, dz = getZ + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos immutable() { return this; }

    public static Iterable<BlockPos> betweenClosed(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<BlockPos> box = new ArrayList<>();
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++) box.add(new BlockPos(x, y, z));
        return box;
    }
}
