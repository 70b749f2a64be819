// Stand-in for Minecraft's ServerLevel: a flat level that lists the templates placed in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level {
    public record Placed(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {}

    /**
     * A stub-only log of template placements, which Minecraft's ServerLevel lacks.
     */
    public final List<Placed> placed = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final StructureManager structureManager = new StructureManager();
    private final Block ground;
    private final int top;

    public ServerLevel(ResourceLocation dimension, Block ground, int top) {
        super(ResourceKey.m_135785_(Registry.f_122819_, dimension));
        this.ground = ground;
        this.top = top;
    }

    public ServerLevel m_6018_() {
        return this;
    }

    public StructureManager m_8875_() {
        return structureManager;
    }

    /**
     * Ignores the heightmap type, unlike Minecraft. It returns top + 1, or one above the highest
     * non-air block set in the column; for example, 64 for top 63.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int height = top + 1;
        for (BlockPos pos : blocks.keySet())
            if (pos.x() == x && pos.z() == z && !Blocks.f_50016_.equals(blocks.get(pos).m_60734_()))
                height = Math.max(height, pos.y() + 1);
        return height;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, new BlockState(pos.y() <= top ? ground : Blocks.f_50016_));
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }
}
