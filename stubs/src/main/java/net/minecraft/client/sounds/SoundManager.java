// Stand-in
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
/**
 * Nothing is heard here; sounds only sit in a list.
 */
public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();
    public void play(SoundInstance sound) { PlaySoundEvent event = new PlaySoundEvent(sound); net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event); if (event.getSound() != null) playing.add(event.getSound()); }
    public void stop(SoundInstance sound) { playing.remove(sound); }
    public void tick(boolean paused) { for (SoundInstance sound : List.copyOf(playing)) if (sound instanceof AbstractTickableSoundInstance tickable) { tickable.tick(); if (tickable.isStopped()) playing.remove(sound); } }
}
