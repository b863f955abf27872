// Stand-in
package net.minecraft.world.item;
import net.minecraft.resources.*;
public interface CreativeModeTabs {
    ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities"), INGREDIENTS = key("ingredients");
    private static ResourceKey<CreativeModeTab> key(String name) { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", name)); }
}
