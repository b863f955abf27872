// Stand-in
package net.minecraft.client.resources.sounds;
public interface SoundInstance {
    net.minecraft.resources.ResourceLocation getLocation();
}
