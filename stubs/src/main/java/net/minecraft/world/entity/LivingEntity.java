// Stand-in
package net.minecraft.world.entity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
/**
 * getHurtSound and getDeathSound give null here, where Minecraft gives the generic hurt and death
 * sounds. getAttributeValue reads a per-type supplier map and applies no modifiers.
 */
public abstract class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float speed;
    protected boolean jumping;
    public float xxa, yya, zza;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public double getAttributeValue(net.minecraft.world.entity.ai.attributes.Attribute attribute) { return net.minecraftforge.event.entity.EntityAttributeCreationEvent.SUPPLIERS.get(type).getValue(attribute); }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    public void setSpeed(float speed) { this.speed = speed; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    public void tick() { super.tick(); if (getVehicle() == null) travel(new Vec3(xxa, yya, zza)); }
    public void travel(Vec3 input) {
        float sin = Mth.sin(getYRot() * Mth.DEG_TO_RAD), cos = Mth.cos(getYRot() * Mth.DEG_TO_RAD), friction = onGround() ? 0.546F : 0.91F;
        setDeltaMovement(getDeltaMovement().add((input.x * cos - input.z * sin) * speed, 0, (input.z * cos + input.x * sin) * speed));
        move(MoverType.SELF, getDeltaMovement());
        Vec3 motion = getDeltaMovement();
        setDeltaMovement(motion.x * friction, (motion.y - (isNoGravity() ? 0 : 0.08)) * 0.98, motion.z * friction);
    }
}
