// Stand-in
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
/**
 * In this stub, move ignores collision and treats height zero as the only ground, clearing
 * vertical motion there. isInWater only compares y with the level's waterHeight, and isInLava is
 * always false. playSound and spawnAtLocation just append to the level's log. A null type makes
 * getY(scale) assume a height of 1.8. Minecraft instead collides with blocks and fluids, plays the
 * sound and spawns an item entity.
 */
public abstract class Entity {
    final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround, noGravity, removed, shiftKeyDown, sprinting;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public int tickCount;
    public float fallDistance;
    public boolean hurtMarked, horizontalCollision;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; SynchedEntityData.Builder builder = new SynchedEntityData.Builder(); defineSynchedData(builder); entityData = builder.build(); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public Level level() { return level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getY(double scale) { return y + scale * (type == null ? 1.8 : type.getHeight()); }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYHeadRot(float yHeadRot) {}
    public void setYBodyRot(float yBodyRot) {}
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean onGround() { return onGround; }
    public boolean isInWater() { return y < level.waterHeight; }
    public boolean isInLava() { return false; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; getPassengers().forEach(Entity::stopRiding); stopRiding(); level.removeEntity(this); }
    public void tick() { tickCount++; }
    public void rideTick() { setDeltaMovement(Vec3.ZERO); tick(); if (vehicle != null) vehicle.positionRider(this, Entity::setPos); }
    public void move(MoverType type, Vec3 movement) { onGround = movement.y <= 0 && y + movement.y <= 0; setPos(x + movement.x, onGround ? 0 : y + movement.y, z + movement.z); if (onGround) deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z); }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.log.add(sound); }
    protected void playStepSound(BlockPos pos, BlockState state) {}
    public void spawnAtLocation(ItemStack stack) { level.log.add(stack); }
    public boolean startRiding(Entity vehicle, boolean force) { if (!force && !vehicle.canAddPassenger(this)) return false; stopRiding(); this.vehicle = vehicle; vehicle.passengers.add(this); return true; }
    public void stopRiding() { Entity old = vehicle; vehicle = null; if (old != null) old.removePassenger(this); }
    public Entity getVehicle() { return vehicle; }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
    protected void removePassenger(Entity passenger) { passengers.remove(passenger); }
    protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }
    public LivingEntity getControllingPassenger() { return null; }
    protected void positionRider(Entity passenger, MoveFunction move) {}
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) { return Vec3.ZERO; }
    public boolean canSprintAsVehicle() { return false; }
    public boolean isPushable() { return false; }
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return false; }
    public void addAdditionalSaveData(CompoundTag tag) {}
    public void readAdditionalSaveData(CompoundTag tag) {}
    public interface MoveFunction { void accept(Entity entity, double x, double y, double z); }
}
