// Stand-in for Forge's loader: loads the mod into the stand-in host, as a client with its own server.
package standin;
import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;
public final class Launcher {
    public static MinecraftServer server;
    public static CommandDispatcher<CommandSourceStack> commands;
    public static EntityRendererProvider.Context renderContext;
    public static EntityRenderersEvent.RegisterRenderers renderers;
    public static final Map<Object, List<ItemStack>> tabs = new HashMap<>();
    // Loads once per JVM, as the game does; later calls give the same server.
    public static synchronized MinecraftServer load() {
        if (server != null) return server;
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        new ChocoboWhistlesMod();
        for (Object registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
            System.out.println("registered " + post(bus, new RegisterEvent(registry)).registered.keySet());
        post(bus, new EntityAttributeCreationEvent());
        post(bus, new SpawnPlacementRegisterEvent());
        post(bus, new FMLCommonSetupEvent());
        for (var tab : List.of(CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.INGREDIENTS))
            tabs.put(tab, post(bus, new BuildCreativeModeTabContentsEvent(tab)).entries);
        renderContext = new EntityRendererProvider.Context(post(bus, new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        renderers = post(bus, new EntityRenderersEvent.RegisterRenderers());
        commands = post(MinecraftForge.EVENT_BUS, new RegisterClientCommandsEvent()).getDispatcher();
        return server = new MinecraftServer();
    }
    private static <E extends Event> E post(IEventBus bus, E event) { bus.post(event); return event; }
    // Reads standard input as the chat box does: a line starting with / is a client command.
    public static void main(String[] args) throws IOException {
        load();
        BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = chat.readLine()) != null; ) {
            try {
                if (line.startsWith("/")) commands.execute(line.substring(1), new CommandSourceStack());
            } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
