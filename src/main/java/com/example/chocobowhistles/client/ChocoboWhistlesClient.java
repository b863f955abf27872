/*
 * Client-side wiring that registers the chocobo model layer and renderer, the client commands, a
 * sound filter and a client tick handler. The filter cancels the kweh and musique sounds when
 * their settings are off. At the end of each client tick, ride music is started for the chocobo
 * the player is riding. It is stopped when the player dismounts, switches mounts or turns music
 * off. Jump presses while riding become one flap per press. Jump input can also come from the
 * Controllable mod's jump binding, found once by reflection and cached in static fields.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public final class ChocoboWhistlesClient {
    public static final ModelLayerLocation CHOCOBO_MODEL_LAYER =
            new ModelLayerLocation(ChocoboWhistlesMod.id("chocobo"), "main");
    /**
     * The single playing ride music instance, or null when none; only tickRideMusic and
     * stopRideMusic assign it.
     */
    private static RideMusicSoundInstance rideMusic;
    /**
     * Jump state from the previous tick, used to detect a new press.
     */
    private static boolean previousJumpPressed = false;
    /**
     * Three states: null means not yet checked, false means the lookup failed, and true means the
     * reflective handles are ready.
     */
    private static Boolean controllableLoaded = null;
    private static Field controllableJumpField = null;
    private static Method controllableIsButtonDownMethod = null;

    private ChocoboWhistlesClient() {
    }

    public static void init(IEventBus modBus) {
        // Loads the settings that onPlaySound and the ride music tick read.
        ChocoboSoundSettings.load();
        modBus.addListener(ChocoboWhistlesClient::registerLayerDefinitions);
        modBus.addListener(ChocoboWhistlesClient::registerRenderers);
        MinecraftForge.EVENT_BUS.addListener(ChocoboWhistlesClient::onRegisterClientCommands);
        MinecraftForge.EVENT_BUS.addListener(ChocoboWhistlesClient::onPlaySound);
        MinecraftForge.EVENT_BUS.register(ForgeClientEvents.class);
    }

    private static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CHOCOBO_MODEL_LAYER, ChocoboModel::getLayerDefinition);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CHOCOBO.get(), ChocoboRenderer::new);
    }

    private static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        ChocoboSoundCommands.register(event);
    }

    private static void onPlaySound(PlaySoundEvent event) {
        SoundInstance sound = event.getSound();
        if (sound == null) {
            return;
        }

        ResourceLocation location = sound.getLocation();
        // Setting the sound to null cancels playback; only the exact locations
        // chocobowhistles:kweh and chocobowhistles:musique are filtered.
        if (!ChocoboSoundSettings.isKwehEnabled() && location.equals(ChocoboWhistlesMod.id("kweh"))) {
            event.setSound(null);
            return;
        }

        if (!ChocoboSoundSettings.isMusicEnabled() && location.equals(ChocoboWhistlesMod.id("musique"))) {
            event.setSound(null);
            return;
        }
    }

    @Mod.EventBusSubscriber(modid = ChocoboWhistlesMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ForgeClientEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END) {
                return;
            }

            Minecraft client = Minecraft.getInstance();
            tickRideMusic(client);
            tickFlightControls(client);
        }
    }

    private static void tickRideMusic(Minecraft client) {
        // With no player, for example outside a world, any running music is stopped.
        if (client.player == null || client.getSoundManager() == null) {
            stopRideMusic(client);
            return;
        }

        // A dead or removed vehicle counts as no mount.
        ChocoboEntity chocobo = client.player.getVehicle() instanceof ChocoboEntity entity && entity.isAlive() && !entity.isRemoved()
                ? entity
                : null;

        if (!ChocoboSoundSettings.isMusicEnabled() || chocobo == null) {
            stopRideMusic(client);
            return;
        }

        // After a mount change, the old instance is stopped so the next step binds a new one to
        // the current chocobo.
        if (rideMusic != null && rideMusic.getChocobo() != chocobo) {
            stopRideMusic(client);
        }

        // A new instance is created only when none exists, so later ticks on the same mount keep
        // the existing one.
        if (rideMusic == null) {
            rideMusic = new RideMusicSoundInstance(client, chocobo);
            client.getSoundManager().play(rideMusic);
        }
    }

    private static void stopRideMusic(Minecraft client) {
        if (rideMusic == null) {
            return;
        }

        // The instance is halted and also stopped in the sound manager, then the field is cleared
        // so a later tick can start a fresh one.
        rideMusic.halt();
        if (client != null && client.getSoundManager() != null) {
            client.getSoundManager().stop(rideMusic);
        }
        rideMusic = null;
    }

    private static void tickFlightControls(Minecraft client) {
        if (client.player == null || client.options == null) {
            previousJumpPressed = false;
            return;
        }

        if (client.player.getVehicle() instanceof ChocoboEntity chocobo) {
            KeyMapping jumpKey = client.options.keyJump;
            // Also accept the jump button of the Controllable mod if it is loaded
            boolean jumpPressed = jumpKey.isDown() || isControllableJumpPressed();
            // Edge detection: jump going from up to down yields one flap, so holding jump for ten
            // ticks flaps once on the first tick and then gives false.
            boolean flapPressed = jumpPressed && !previousJumpPressed;
            // The second flight argument is always false from this caller.
            chocobo.applyFlightInput(flapPressed, false);
            previousJumpPressed = jumpPressed;
        } else {
            // Reset when not riding, so a jump held while mounting counts as a new press on the
            // first tick in the saddle.
            previousJumpPressed = false;
        }
    }

    private static boolean isControllableJumpPressed() {
        // Set to false before the lookup so a failure is cached and the class search is not
        // retried every tick.
        if (controllableLoaded == null) {
            controllableLoaded = false;
            try {
                Class<?> buttonBindingsClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBindings");
                Class<?> buttonBindingClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBinding");
                controllableJumpField = buttonBindingsClass.getField("JUMP");
                controllableIsButtonDownMethod = buttonBindingClass.getMethod("isButtonDown");
                controllableLoaded = true;
            } catch (ReflectiveOperationException ignored) {
                // Mod not loaded or reflection failed
            }
        }

        if (!Boolean.TRUE.equals(controllableLoaded) || controllableJumpField == null || controllableIsButtonDownMethod == null) {
            return false;
        }

        try {
            // The static JUMP field is read with a null receiver; any reflective failure,
            // including an exception thrown by isButtonDown, is treated as not pressed.
            Object jumpBinding = controllableJumpField.get(null);
            return jumpBinding != null && Boolean.TRUE.equals(controllableIsButtonDownMethod.invoke(jumpBinding));
        } catch (ReflectiveOperationException ignored) {
            return false;
        }
    }
}
