/*
 * Registers the kweh and ride music sound events, each id being the mod's namespace plus the same
 * name as its registry entry. Variable-range events let the played volume decide how far a sound
 * carries instead of a fixed distance.
 */
package com.example.chocobowhistles.sound;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    private ModSounds() {
    }

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ChocoboWhistlesMod.MOD_ID);

    public static final RegistryObject<SoundEvent> KWEH = register("kweh");
    // The ride music: the client's sound filter checks this id.
    public static final RegistryObject<SoundEvent> MUSIQUE = register("musique");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ChocoboWhistlesMod.id(name)));
    }
}
