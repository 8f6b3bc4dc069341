// Stand-in for Minecraft's blocks; each block is its own block state.
package net.minecraft.world.level.block;

public enum Blocks {
    AIR, LAVA;

    public Blocks getBlock() { return this; }
}
