/*
 * Registers the dead-tree features on a deferred registry and, in the same call, queues each one's
 * generation stage, biome set and placed-feature supplier. When a biome loads, addFeaturesToBiomes
 * walks that queue and adds each matching placed feature to the biome. Each placedFeature() is
 * null until its feature() has run, so the registry must already have built the features by then.
 */
package crumbs.justawasteland.init;

import crumbs.justawasteland.JustAWastelandMod;
import crumbs.justawasteland.world.features.Deadtree1Feature;
import crumbs.justawasteland.world.features.Deadtree2Feature;
import crumbs.justawasteland.world.features.Deadtree3Feature;
import crumbs.justawasteland.world.features.Deadtree4Feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class JustAWastelandModFeatures {

    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, JustAWastelandMod.MODID);

    /**
     * This must stay declared above the RegistryObject fields. Static fields initialise top to
     * bottom, and register() adds to this list, so it would still be null if declared below them.
     */
    private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();


    /**
     * Field order sets queue order, so deadtree_2 is offered to biomes first.
     */
    public static final RegistryObject<Feature<?>> DEADTREE_2 = register("deadtree_2", Deadtree2Feature::feature,
            new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Deadtree2Feature.GENERATE_BIOMES, Deadtree2Feature::placedFeature));
    public static final RegistryObject<Feature<?>> DEADTREE_1 = register("deadtree_1", Deadtree1Feature::feature,
            new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Deadtree1Feature.GENERATE_BIOMES, Deadtree1Feature::placedFeature));
    public static final RegistryObject<Feature<?>> DEADTREE_3 = register("deadtree_3", Deadtree3Feature::feature,
            new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Deadtree3Feature.GENERATE_BIOMES, Deadtree3Feature::placedFeature));
    public static final RegistryObject<Feature<?>> DEADTREE_4 = register("deadtree_4", Deadtree4Feature::feature,
            new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Deadtree4Feature.GENERATE_BIOMES, Deadtree4Feature::placedFeature));


    /**
     * The feature supplier is not called here. The deferred registry calls it later, and that is
     * when the Deadtree class fills its placed holder.
     */
    private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
        FEATURE_REGISTRATIONS.add(featureRegistration);
        return REGISTRY.register(registryname, feature);
    }

    /**
     * A null biomes set matches every biome.
     */
    private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {}

    @SubscribeEvent
    public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
        // Runs once for each loading biome and matches the biome's id, such as
        // "just_a_wasteland:true_wasteland", against each entry's set.
        for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
            if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
                // The supplier is read at this point, so a feature whose feature() has not run
                // adds a null holder.
                event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
            }
        }
    }
}
