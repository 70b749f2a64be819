// Plays Forge's part on the stand-in in stubs/: loads the mod and two biomes, then decorates a row of chunks.
import java.util.List;
import java.util.Map;
import java.util.Random;

import crumbs.justawasteland.JustAWastelandMod;
import crumbs.justawasteland.init.JustAWastelandModFeatures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class RunWasteland {

    public static void main(String[] args) {
        // Arguments are optional and positional: dimension id, seed, chunk count. A non-numeric
        // seed or count throws NumberFormatException. Any dimension other than
        // just_a_wasteland:wasted fails the dead trees' dimension check, so nothing gets placed.
        ResourceLocation dimension = new ResourceLocation(args.length > 0 ? args[0] : "just_a_wasteland:wasted");
        long seed = args.length > 1 ? Long.parseLong(args[1]) : 0;
        int chunks = args.length > 2 ? Integer.parseInt(args[2]) : 16;

        new JustAWastelandMod();
        // This must come before the BiomeLoadingEvent posts below, or no listener would be there
        // to add the trees.
        MinecraftForge.EVENT_BUS.register(JustAWastelandModFeatures.class);
        for (Map<ResourceLocation, ?> registry : List.of(ForgeRegistries.FEATURES, ForgeRegistries.BIOMES)) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry));
            registry.forEach((name, entry) -> System.out.println("registered " + name + ": " + entry.getClass().getName()));
        }
        // This is null if no biome was registered under this name, and the builder below then
        // throws NullPointerException.
        Biome biome = ForgeRegistries.BIOMES.get(new ResourceLocation("just_a_wasteland:true_wasteland"));
        System.out.println("true_wasteland as built: " + biome);

        // Copies the biome's features into fresh lists, so the loading event grows this builder
        // rather than the biome, and decoration reads from this builder.
        BiomeGenerationSettings.Builder wasteland = new BiomeGenerationSettings.Builder(biome.generationSettings());
        for (BiomeLoadingEvent event : List.of(new BiomeLoadingEvent(new ResourceLocation("just_a_wasteland:true_wasteland"), wasteland),
                new BiomeLoadingEvent(new ResourceLocation("plains"), new BiomeGenerationSettings.Builder()))) {
            MinecraftForge.EVENT_BUS.post(event);
            System.out.println("SURFACE_STRUCTURES of " + event.getName() + ": " + event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES));
        }

        // The coarse-dirt ground reaches y 63, so the surface height is 64 and each tree tests the
        // block at y 63.
        ServerLevel level = new ServerLevel(dimension, Blocks.f_50546_, 63);
        for (int chunk = 0; chunk < chunks; chunk++) {
            // Each chunk gets repeatable draws: seed 2 and chunk 3 give 683746257424 +
            // 398693962623 = 1082440220047. Large seeds wrap in long arithmetic.
            Random random = new Random(seed * 341873128712L + chunk * 132897987541L);
            // The trees share the chunk's random in list order, so reordering the list changes
            // their draws; chunk 3 decorates from x 48.
            for (var feature : wasteland.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES))
                feature.m_203334_().place(level, random, new BlockPos(chunk * 16, 0, 0));
        }
        level.placed.forEach(tree -> System.out.println("placed " + tree));
        System.out.println(level.placed.size() + " trees placed in " + chunks + " chunks of " + dimension);
    }
}
