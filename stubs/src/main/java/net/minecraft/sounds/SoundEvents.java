// Stand-in
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
public interface SoundEvents {
    SoundEvent GENERIC_EAT = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.generic.eat"));
    SoundEvent HORSE_STEP_WOOD = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.horse.step_wood"));
}
