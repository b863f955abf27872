// Stand-in
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
/**
 * Sound source and random are dropped here, unlike Minecraft, which stores both.
 */
public abstract class AbstractTickableSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    private boolean stopped;
    protected boolean looping;
    protected double x, y, z;
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, net.minecraft.util.RandomSource random) { location = sound.getLocation(); }
    public ResourceLocation getLocation() { return location; }
    public boolean isStopped() { return stopped; }
    protected final void stop() { stopped = true; }
    public abstract void tick();
}
