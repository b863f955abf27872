/*
 * Plays the ride music on the records channel as a looping sound and, each tick, moves it to the
 * chocobo's current coordinates so it follows the ride. getChocobo and halt let other client code
 * tell which chocobo an instance belongs to and end it early.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

// Stops itself once its chocobo is gone or no longer carries the player.
public class RideMusicSoundInstance extends AbstractTickableSoundInstance {
    private final Minecraft client;
    private final ChocoboEntity chocobo;

    public RideMusicSoundInstance(Minecraft client, ChocoboEntity chocobo) {
        super(ModSounds.MUSIQUE.get(), SoundSource.RECORDS, RandomSource.create());
        this.client = client;
        this.chocobo = chocobo;
        this.looping = true;
    }

    public ChocoboEntity getChocobo() {
        return this.chocobo;
    }

    public void halt() {
        this.stop();
    }

    @Override
    public void tick() {
        // A null player, as when no local player is loaded, counts as not riding and stops the
        // music.
        if (!this.chocobo.isAlive() || this.client.player == null || this.client.player.getVehicle() != this.chocobo) {
            this.stop();
            return;
        }
        this.follow();
    }

    private void follow() {
        this.x = this.chocobo.getX();
        this.y = this.chocobo.getY();
        this.z = this.chocobo.getZ();
    }
}
