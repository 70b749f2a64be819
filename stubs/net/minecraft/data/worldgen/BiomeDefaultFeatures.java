// Stand-in for Minecraft's BiomeDefaultFeatures: vanilla features are not modelled.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

/**
 * All four leave the builder unchanged, whereas Minecraft's add vanilla features or carvers.
 */
public class BiomeDefaultFeatures {
    public static void m_194720_(BiomeGenerationSettings.Builder builder) {}
    public static void m_126716_(BiomeGenerationSettings.Builder builder) {}
    public static void m_126814_(BiomeGenerationSettings.Builder builder) {}
    public static void m_126771_(BiomeGenerationSettings.Builder builder) {}
}
