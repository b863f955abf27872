/*
 * Registers the codec of GysahlGreenLootModifier as gysahl_green_from_grass under the mod's
 * namespace, the id a loot modifier JSON names as its type. The register only takes effect once
 * attached to the mod event bus.
 */
package com.example.chocobowhistles.loot;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.mojang.serialization.MapCodec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModLootModifiers {
    private ModLootModifiers() {
    }

    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ChocoboWhistlesMod.MOD_ID);

    public static final RegistryObject<MapCodec<GysahlGreenLootModifier>> GYSAHL_GREEN_FROM_GRASS =
            LOOT_MODIFIER_SERIALIZERS.register("gysahl_green_from_grass", () -> GysahlGreenLootModifier.CODEC);
}
