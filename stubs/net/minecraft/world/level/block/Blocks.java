// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

/**
 * Only two blocks, unlike Minecraft's full set.
 */
public class Blocks {
    public static final Block f_50016_ = new Block("minecraft:air");
    public static final Block f_50546_ = new Block("minecraft:coarse_dirt");
}
