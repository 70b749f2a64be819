// Stand-in for Minecraft's PlacedFeature: its modifiers are not applied.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public record PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {

    /**
     * Runs the feature once at the origin; Minecraft's place also takes a chunk generator.
     */
    public boolean place(ServerLevel level, Random random, BlockPos origin) {
        return feature.m_203334_().feature().m_142674_(new FeaturePlaceContext<>(level, random, origin));
    }
}
