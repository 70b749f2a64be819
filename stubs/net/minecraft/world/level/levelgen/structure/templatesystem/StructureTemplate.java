// Stand-in for Minecraft's StructureTemplate, read from its NBT file.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final ResourceLocation name;
    private final Map<BlockPos, Block> blocks = new LinkedHashMap<>();

    private StructureTemplate(ResourceLocation name) {
        this.name = name;
    }

    /**
     * A missing file gives an empty template. Only block names are read, without the properties,
     * block entities or entities that Minecraft loads.
     */
    static StructureTemplate load(ResourceLocation name) {
        StructureTemplate template = new StructureTemplate(name);
        try (InputStream in = StructureTemplate.class.getResourceAsStream("/data/" + name.namespace() + "/structures/" + name.path() + ".nbt")) {
            if (in == null)
                return template;
            CompoundBinaryTag root = BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP);
            for (BinaryTag tag : root.getList("blocks")) {
                ListBinaryTag pos = ((CompoundBinaryTag) tag).getList("pos");
                String block = root.getList("palette").getCompound(((CompoundBinaryTag) tag).getInt("state")).getString("Name");
                template.blocks.put(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), new Block(block));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return template;
    }

    /**
     * Ignores pivot, random and flags; turns happen about the template origin. For example, (1, 2,
     * 3) with LEFT_RIGHT and CLOCKWISE_180 lands at pos + (-1, 2, 3).
     */
    public boolean m_74536_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
        if (blocks.isEmpty())
            return false;
        blocks.forEach((at, block) -> {
            if (settings.processors.stream().anyMatch(processor -> processor.toIgnore().contains(block)))
                return;
            int x = settings.mirror == Mirror.FRONT_BACK ? -at.x() : at.x();
            int z = settings.mirror == Mirror.LEFT_RIGHT ? -at.z() : at.z();
            for (int turn = 0; turn < settings.rotation.ordinal(); turn++) {
                int clockwise = -z;
                z = x;
                x = clockwise;
            }
            level.setBlock(new BlockPos(pos.x() + x, pos.y() + at.y(), pos.z() + z), new BlockState(block));
        });
        level.placed.add(new ServerLevel.Placed(name, pos, settings.mirror, settings.rotation));
        return true;
    }
}
