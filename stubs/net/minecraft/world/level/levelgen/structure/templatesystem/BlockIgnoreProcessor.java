// Stand-in for Minecraft's BlockIgnoreProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.world.level.block.Block;

/**
 * A plain block list, not a structure processor as in Minecraft.
 */
public record BlockIgnoreProcessor(List<Block> toIgnore) {
    public static final BlockIgnoreProcessor f_74047_ = new BlockIgnoreProcessor(List.of(new Block("minecraft:structure_block")));
}
