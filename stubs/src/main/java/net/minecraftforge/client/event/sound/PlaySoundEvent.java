// Stand-in
package net.minecraftforge.client.event.sound;
import net.minecraft.client.resources.sounds.SoundInstance;
public class PlaySoundEvent extends net.minecraftforge.eventbus.api.Event {
    private SoundInstance sound;
    public PlaySoundEvent(SoundInstance sound) { this.sound = sound; }
    public SoundInstance getSound() { return sound; }
    public void setSound(SoundInstance sound) { this.sound = sound; }
}
