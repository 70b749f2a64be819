// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

public record Biome(Precipitation precipitation, float temperature, float downfall, BiomeSpecialEffects specialEffects, BiomeGenerationSettings generationSettings) {

    public enum Precipitation { NONE }

    public enum BiomeCategory { NONE }

    public static class BiomeBuilder {
        private Precipitation precipitation;
        private float temperature;
        private float downfall;
        private BiomeSpecialEffects specialEffects;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder m_47597_(Precipitation precipitation) { this.precipitation = precipitation; return this; }
        public BiomeBuilder m_47595_(BiomeCategory biomeCategory) { return this; }
        public BiomeBuilder m_47609_(float temperature) { this.temperature = temperature; return this; }
        public BiomeBuilder m_47611_(float downfall) { this.downfall = downfall; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects specialEffects) { this.specialEffects = specialEffects; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings mobSpawnSettings) { return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) { this.generationSettings = generationSettings; return this; }

        /**
         * Builds with unset fields left null or zero and drops category and mob spawns, whereas
         * Minecraft's build throws IllegalStateException.
         */
        public Biome m_47592_() {
            return new Biome(precipitation, temperature, downfall, specialEffects, generationSettings);
        }
    }
}
