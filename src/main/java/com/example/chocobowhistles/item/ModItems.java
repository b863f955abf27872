/*
 * Registers one single-stack whistle and one plain feather for each ChocoboVariant, named after
 * the colour, plus the gysahl green that plants the gysahl crop. The creative-tab hook lists
 * whistles under tools and utilities and the feathers with the greens under ingredients;
 * getFeatherForVariant hands out the feather for a colour.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.block.ModBlocks;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    private ModItems() {
    }

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, ChocoboWhistlesMod.MOD_ID);

    /**
     * EnumMap keeps ordinal order, YELLOW first, so the tabs list colours in enum order.
     */
    private static final Map<WhistleItem.ChocoboVariant, RegistryObject<Item>> WHISTLES = new EnumMap<>(WhistleItem.ChocoboVariant.class);
    private static final Map<WhistleItem.ChocoboVariant, RegistryObject<Item>> FEATHERS = new EnumMap<>(WhistleItem.ChocoboVariant.class);

    static {
        for (WhistleItem.ChocoboVariant variant : WhistleItem.ChocoboVariant.values()) {
            String colour = variant.name().toLowerCase(Locale.ROOT);
            // The lambda captures variant, so RED registers red_whistle, which summons RED
            // chocobos, and red_feather.
            WHISTLES.put(variant, ITEMS.register(colour + "_whistle", () -> new WhistleItem(variant, new Item.Properties().stacksTo(1))));
            FEATHERS.put(variant, ITEMS.register(colour + "_feather", () -> new Item(new Item.Properties())));
        }
    }

    public static final RegistryObject<Item> GYSAHL_GREEN = ITEMS.register(
            "gysahl_green",
            () -> new ItemNameBlockItem(ModBlocks.GYSAHL_PLANT.get(), new Item.Properties()));

    public static Item getFeatherForVariant(WhistleItem.ChocoboVariant variant) {
        // Every variant has an entry, so the lookup never misses; the item must already be
        // registered when get is called.
        return FEATHERS.get(variant).get();
    }

    public static void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            WHISTLES.values().forEach(event::accept);
        } else if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            FEATHERS.values().forEach(event::accept);
            event.accept(GYSAHL_GREEN);
        }
    }
}
