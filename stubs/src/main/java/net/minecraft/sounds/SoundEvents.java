// Stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
public class SoundEvents {
    public static final SoundEvent GENERIC_EAT = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.generic.eat"));
    public static final SoundEvent HORSE_STEP_WOOD = new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.horse.step_wood"));
}
