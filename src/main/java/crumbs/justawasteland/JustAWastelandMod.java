/*
 * Mod entry point. Its constructor attaches the feature and biome deferred registries to the mod
 * event bus so their entries are created during registration. It also owns a network channel whose
 * message ids come from a shared counter.
 */
package crumbs.justawasteland;

import crumbs.justawasteland.init.JustAWastelandModBiomes;
import crumbs.justawasteland.init.JustAWastelandModFeatures;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("just_a_wasteland")
public class JustAWastelandMod {
    public static final Logger LOGGER = LogManager.getLogger(JustAWastelandMod.class);
    public static final String MODID = "just_a_wasteland";

    public JustAWastelandMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        JustAWastelandModFeatures.REGISTRY.register(bus);
        JustAWastelandModBiomes.REGISTRY.register(bus);
    }

    // Variables and registration.
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The channel id is "just_a_wasteland:just_a_wasteland". Both acceptance predicates require
     * the other side to report exactly "1", so a peer with any other version string is refused.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    private static int messageID = 0;
    /**
     * Ids are handed out as 0, 1, 2 in call order. Both sides must register the same messages in
     * the same order for the ids to line up.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }
}
