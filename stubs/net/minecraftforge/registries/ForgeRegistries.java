// Stand-in for Forge's ForgeRegistries: what was registered, by name, in order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    /**
     * Plain maps, unlike Forge's registries.
     */
    public static final Map<ResourceLocation, Biome> BIOMES = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Feature<?>> FEATURES = new LinkedHashMap<>();
}
