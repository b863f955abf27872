/*
 * Registers the chocobo entity type through a deferred register, which resolves CHOCOBO only once
 * it is attached to the mod event bus and registration has run. The type creates ChocoboEntity
 * instances in the creature category with a 1.3964844 by 1.6 hitbox, width first.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    private ModEntities() {
    }

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ChocoboWhistlesMod.MOD_ID);

    // Sized like a horse, so a rider fits on its back.
    public static final RegistryObject<EntityType<ChocoboEntity>> CHOCOBO = ENTITY_TYPES.register(
            "chocobo",
            () -> EntityType.Builder.<ChocoboEntity>of(ChocoboEntity::new, MobCategory.CREATURE)
                    .sized(1.3964844F, 1.6F)
                    .build("chocobo"));
}
