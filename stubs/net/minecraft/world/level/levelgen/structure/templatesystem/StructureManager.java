// Stand-in for Minecraft's StructureManager: templates from data/NS/structures/PATH.nbt.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    /**
     * Reads only from the classpath, whereas Minecraft's also searches data packs and generated
     * files.
     */
    public StructureTemplate m_74341_(ResourceLocation name) {
        return templates.computeIfAbsent(name, StructureTemplate::load);
    }
}
