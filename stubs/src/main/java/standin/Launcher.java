// Stand-in for Forge's loader, as a client with its own server.
package standin;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
public final class Launcher {
    public static final List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();
    public static EntityRenderersEvent.RegisterRenderers renderers;
    public static EntityRendererProvider.Context renderContext;
    public static RegisterClientCommandsEvent commands;
    public static final net.minecraft.server.MinecraftServer SERVER = load();
    private static net.minecraft.server.MinecraftServer load() {
        net.minecraftforge.fml.loading.FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
        IEventBus bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        // The mod class is constructed directly here, where Forge would find and construct it from
        // its annotation.
        new com.example.chocobowhistles.ChocoboWhistlesMod();
        for (Object registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
            System.out.println("registered " + post(bus, new RegisterEvent(registry)).registered.keySet());
        post(bus, new EntityAttributeCreationEvent());
        post(bus, new SpawnPlacementRegisterEvent());
        post(bus, new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent());
        tabs.add(post(bus, new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)));
        tabs.add(post(bus, new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS)));
        renderContext = new EntityRendererProvider.Context(post(bus, new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        renderers = post(bus, new EntityRenderersEvent.RegisterRenderers());
        commands = post(net.minecraftforge.common.MinecraftForge.EVENT_BUS, new RegisterClientCommandsEvent());
        return new net.minecraft.server.MinecraftServer();
    }
    private static <E extends Event> E post(IEventBus bus, E event) { bus.post(event); return event; }
    public static void main(String[] args) throws IOException {
        BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = chat.readLine()) != null; ) {
            try {
                // Only lines starting with a slash are run, as client commands; other lines are
                // dropped, whereas the game would send them as chat.
                if (line.startsWith("/")) commands.getDispatcher().execute(line.substring(1), new net.minecraft.commands.CommandSourceStack());
            } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
