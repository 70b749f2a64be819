/*
 * Places the "deadtree3" structure template as a world-generation feature. feature() constructs
 * the instance and sets the configured and placed holders, so placedFeature() yields null until
 * then. While generating, the placement method checks the level's dimension key, loads and caches
 * the template, and passes a 1-in-16 roll. It then stamps the template on one random column whose
 * block at heightmap height minus one is in base_blocks.
 */
package crumbs.justawasteland.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class Deadtree3Feature extends Feature<NoneFeatureConfiguration> {

    /**
     * Assigned only in feature(). Each call overwrites all three, so placedFeature() returns the
     * most recently built holder.
     */
    public static Deadtree3Feature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;
    public static Feature<?> feature() {
        FEATURE = new Deadtree3Feature();
        // Both entries are registered as "just_a_wasteland:deadtree_3". The placed entry's
        // modifier list is empty, so frequency and position come from the placement method alone.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("just_a_wasteland:deadtree_3", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("just_a_wasteland:deadtree_3", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    // The biomes you want your feature to generate in.
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("just_a_wasteland:true_wasteland"));
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
        ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("just_a_wasteland:wasted"))
    ); // The dimensions you want your feature to generate in.
    private final List<Block> base_blocks = List.of(Blocks.f_50546_); // The blocks you want your feature to generate on.

    /**
     * Reused on later calls. If the lookup gives null, the field stays null and is looked up again
     * next time.
     */
    private StructureTemplate template = null;

    public Deadtree3Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    /**
     * Returns true only when the template placement succeeds. Any other dimension, a missing
     * template, a failed roll or a base block outside base_blocks returns false.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
            // If no structure template already exists try to fetch one.
            if (this.template == null) this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("just_a_wasteland", "deadtree3"));
            if (this.template == null) {
                return false;
            } else {
                boolean setBlock = false;
                // nextInt(1000000) + 1 gives 1 to 1000000, and 62500 of those values pass: 6.25%,
                // or 1 in 16.
                if (context.m_159776_().nextInt(1000000) + 1 <= 62500) {
                    // nextInt(1) is always 0, so count is 1 and a single attempt is made.
                    int count = context.m_159776_().nextInt(1) + 1;
                    int attempt = 0;
                    while (attempt < count) {
                        int x, y, z;
                        // x and z each add 0 to 15 to coordinates from m_159777_(), so the attempt
                        // stays in a 16 by 16 square from that point.
                        x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                        z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                        y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
                        if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                            // Both position arguments are the same point. The settings choose one
                            // of the first two Mirror constants and one of the first three
                            // Rotation constants.
                            if (this.template.m_74536_(context.m_159774_(), new BlockPos(x, y, z), new BlockPos(x, y, z),
                                    new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74047_).m_74392_(false),
                                    context.m_159776_(), 2)) {
                                setBlock = true;
                            }
                        }
                        attempt++;
                    }
                }
                return setBlock;
            }
        } else {
            return false;
        }
    }
}
