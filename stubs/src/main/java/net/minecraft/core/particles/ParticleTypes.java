// Stand-in.
package net.minecraft.core.particles;
public class ParticleTypes {
    public static final ParticleOptions CLOUD = new ParticleOptions() {}, HAPPY_VILLAGER = new ParticleOptions() {};
}
