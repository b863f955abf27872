// Stand-in
package net.minecraft.core.particles;
public interface ParticleTypes {
    ParticleOptions CLOUD = new ParticleOptions() {}, HAPPY_VILLAGER = new ParticleOptions() {};
}
