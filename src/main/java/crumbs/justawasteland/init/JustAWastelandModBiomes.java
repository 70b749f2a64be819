/*
 * Registers the mod's single biome, "just_a_wasteland:true_wasteland", built by
 * TrueWastelandBiome.createBiome().
 */
package crumbs.justawasteland.init;

import crumbs.justawasteland.JustAWastelandMod;
import crumbs.justawasteland.world.biome.TrueWastelandBiome;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("all") // Suppress unnecessary warnings
public class JustAWastelandModBiomes {

    public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, JustAWastelandMod.MODID);
    /**
     * The lambda delays createBiome() until the registry fires. This id is the one the dead-tree
     * features name in GENERATE_BIOMES.
     */
    public static final RegistryObject<Biome> TRUE_WASTELAND = JustAWastelandModBiomes.REGISTRY.register("true_wasteland", () -> TrueWastelandBiome.createBiome());
}
