/*
 * Checks the mod against the stubbed Minecraft and Forge classes. It covers registration of the
 * four dead-tree features and the biome, the biome's built settings, which biomes the loading
 * listener gives dead trees, where and when each tree places its template, and network message
 * registration. Setup loads the mod once and posts the Register events; the tests then post fresh
 * events or build fresh levels. A scripted random feeds each tree exact draws, so every placement
 * can be traced.
 */
package crumbs.justawasteland;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import crumbs.justawasteland.init.JustAWastelandModFeatures;
import crumbs.justawasteland.world.biome.TrueWastelandBiome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JustAWastelandModTest {

    /**
     * Runs once for the class; the static registries and bus listeners it fills are shared by all
     * tests, which only read them or post new events.
     */
    @BeforeAll
    static void loadMod() {
        new JustAWastelandMod();
        MinecraftForge.EVENT_BUS.register(JustAWastelandModFeatures.class);
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
    }

    @Test
    void loadingRegistersTheDeadTreesAndTheBiome() throws Exception {
        // Each deadtree_n must hold a DeadtreenFeature, for example deadtree_3 a Deadtree3Feature.
        for (int n = 1; n <= 4; n++)
            assertEquals("Deadtree" + n + "Feature", ForgeRegistries.FEATURES.get(new ResourceLocation("just_a_wasteland:deadtree_" + n)).getClass().getSimpleName());
        assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation("just_a_wasteland:true_wasteland")));
        // A missing mods.toml gives a null stream and a NullPointerException here; the bytes
        // decode in the platform charset.
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + JustAWastelandMod.MODID + "\""));
    }

    @Test
    void trueWastelandIsDryHotAndGrassy() {
        // Matched as one string, so any change to a stub record's components or their order breaks
        // it. SURFACE_STRUCTURES is absent because the trees come only from the loading event.
        assertEquals("Biome[precipitation=NONE, temperature=2.0, downfall=0.0, specialEffects=BiomeSpecialEffects[fogColor=12638463, waterColor=4159204, "
                + "waterFogColor=329011, skyColor=7972607, foliageColor=10387789, grassColor=-5146058], "
                + "generationSettings=BiomeGenerationSettings[features={VEGETAL_DECORATION=[just_a_wasteland:grass_true_wasteland]}]]", TrueWastelandBiome.createBiome().toString());
    }

    @Test
    void biomeLoadingAddsTheDeadTreesToTrueWastelandOnly() {
        // Compared as a string, so the order in which the listener adds the trees matters.
        assertEquals("[just_a_wasteland:deadtree_2, just_a_wasteland:deadtree_1, just_a_wasteland:deadtree_3, just_a_wasteland:deadtree_4]",
                deadTrees("just_a_wasteland:true_wasteland").toString());
        assertEquals(List.of(), deadTrees("minecraft:plains"));
    }

    @Test
    void eachDeadTreePlacesItsOwnTemplateOnlyOnCoarseDirtInTheWastedDimensionWhenTheChancePasses() {
        for (Holder<PlacedFeature> tree : deadTrees("just_a_wasteland:true_wasteland")) {
            // The last digit of the name picks the template: deadtree_1 uses deadtree, deadtree_3
            // uses deadtree3.
            String n = tree.name().substring(tree.name().length() - 1);
            ResourceLocation template = new ResourceLocation("just_a_wasteland:deadtree" + (n.equals("1") ? "" : n));
            ServerLevel wasted = level("just_a_wasteland:wasted", Blocks.f_50546_);
            // The draws are 62499, 0, 5, 7, 1, 2. The chance check gets 62499 + 1 = 62500 and
            // passes; then come one attempt, column (37, 23), surface 64 so y 63, LEFT_RIGHT and
            // CLOCKWISE_180.
            assertTrue(tree.m_203334_().place(wasted, draws(62499), new BlockPos(32, 0, 16)));
            assertEquals(List.of(new ServerLevel.Placed(template, new BlockPos(37, 63, 23), Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_180)), wasted.placed);

            ServerLevel unlucky = level("just_a_wasteland:wasted", Blocks.f_50546_);
            // Each case changes one thing: the overworld fails the dimension check, stone fails
            // the ground check even though draw 0 passes, and unlucky fails only the chance.
            for (ServerLevel level : List.of(level("minecraft:overworld", Blocks.f_50546_), level("just_a_wasteland:wasted", new Block("minecraft:stone")), unlucky)) {
                assertFalse(tree.m_203334_().place(level, draws(level == unlucky ? 62500 : 0), new BlockPos(0, 0, 0)));
                assertEquals(List.of(), level.placed);
            }
        }
    }

    @Test
    void networkMessagesGetConsecutiveIndicesAndTheirOwnEncoders() {
        // The Integer encoder negates its value, so -1 shows each message used its own encoder;
        // the first index is read back rather than assumed.
        List<Object> encoded = new ArrayList<>();
        JustAWastelandMod.addNetworkMessage(String.class, (message, buffer) -> encoded.add(message), buffer -> "", (message, context) -> {});
        JustAWastelandMod.addNetworkMessage(Integer.class, (message, buffer) -> encoded.add(-message), buffer -> 0, (message, context) -> {});
        int first = JustAWastelandMod.PACKET_HANDLER.encodeMessage("a", new FriendlyByteBuf());
        assertEquals(first + 1, JustAWastelandMod.PACKET_HANDLER.encodeMessage(1, new FriendlyByteBuf()));
        assertEquals(List.of("a", -1), encoded);
    }

    /**
     * Posts a loading event on an empty builder and returns that builder's live SURFACE_STRUCTURES
     * list.
     */
    private static List<Holder<PlacedFeature>> deadTrees(String biome) {
        BiomeGenerationSettings.Builder generation = new BiomeGenerationSettings.Builder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), generation));
        return generation.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES);
    }

    private static ServerLevel level(String dimension, Block ground) {
        return new ServerLevel(new ResourceLocation(dimension), ground, 63);
    }

    // The draws a dead tree asks for: chance, count, x, z, mirror, rotation.
    private static Random draws(int chance) {
        // nextInt returns the next scripted value whatever its bound, so the chance arrives
        // unscaled; a seventh call throws ArrayIndexOutOfBoundsException.
        return new Random() {
            private final int[] values = {chance, 0, 5, 7, 1, 2};
            private int next = 0;

            @Override
            public int nextInt(int bound) {
                return values[next++];
            }
        };
    }
}
