/*
 * Defines a rideable bird mob that walks, takes off and glides under a player's control, then
 * drifts away and despawns once an owned bird loses its rider. Each tick, travel reads the rider's
 * turn, sneak and jump state. A new jump press is held for a few ticks as a flap request, which
 * starts flight from the ground, restarts it while falling, or pushes the bird upward mid-air
 * after a cooldown. The airborne flag, the dismissal countdown and the colour variant are synced
 * entity data, so the wing animation getters can read them on either side. The owner UUID and the
 * variant are also written to the save data.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.sound.ModSounds;

import java.lang.reflect.Field;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ChocoboEntity extends PathfinderMob {

   /**
    * Countdown for the despawn sequence: 20 when dismissal starts, discarded at 0, and any value
    * above 0 means dismissing.
    */
   private static final EntityDataAccessor<Integer> DISMISS_TICKS = SynchedEntityData.defineId(ChocoboEntity.class, EntityDataSerializers.INT);
   /**
    * Synced so the wing animation getters see the flight state on the client too.
    */
   private static final EntityDataAccessor<Boolean> AIRBORNE = SynchedEntityData.defineId(ChocoboEntity.class, EntityDataSerializers.BOOLEAN);
   /**
    * Stored as an enum ordinal; getVariant clamps it back into range.
    */
   private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.defineId(ChocoboEntity.class, EntityDataSerializers.INT);

   private static final double BASE_RIDE_SPEED = 0.32D;
   private static final double SPRINT_MULTIPLIER = 1.35D;
   private static final float SEAT_Y = 0.625F;
   private static final float SEAT_Z = -0.48F;
   private static final float GYSAHL_FEATHER_CHANCE = 0.2F;

   private static final double TAKEOFF_VERTICAL_BOOST = 1.15D;
   private static final double TAKEOFF_FORWARD_BOOST = 0.7D;
   private static final double HOP_FORWARD_BOOST = 0.18D;

   private static final double AIR_FORWARD_ACCEL = 0.048D;
   private static final double AIR_IDLE_ACCEL = 0.016D;
   private static final double AIR_STRAFE_ACCEL = 0.022D;
   private static final double AIR_GRAVITY = 0.028D;
   private static final double AIR_DESCEND_ACCEL = 0.17D;
   private static final double AIR_LOOK_UP_BONUS = 0.018D;
   private static final double AIR_LOOK_DOWN_BONUS = 0.024D;
   private static final double AIR_HORIZONTAL_DRAG = 0.93D;
   private static final double AIR_VERTICAL_DRAG = 0.96D;
   private static final double AIR_MAX_RISE = 0.92D;
   private static final double AIR_MAX_FALL = -0.68D;

   private static final int FLAP_REQUEST_TICKS = 5;
   private static final int FLAP_COOLDOWN_TICKS = 7;

   @Nullable
   private UUID ownerUuid;

   /**
    * Buffers a flap press for FLAP_REQUEST_TICKS ticks, so a press can still count if the bird
    * lands, starts falling or leaves cooldown shortly afterwards.
    */
   private int flapRequestTicks;
   private int flapCooldownTicks;
   private boolean descendHeld;
   /**
    * Last tick's jump state, so holding jump requests only one flap.
    */
   private boolean previousRiderJumpPressed;

   /**
    * Cached once for all instances; the Checked flag stops a failed lookup from being retried
    * every tick.
    */
   private static Field livingEntityJumpingField;
   private static boolean livingEntityJumpingFieldChecked;

   public ChocoboEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
      super(entityType, level);
   }

   public static boolean checkChocoboSpawnRules(
           EntityType<ChocoboEntity> entityType,
           ServerLevelAccessor level,
           MobSpawnType spawnType,
           BlockPos pos,
           RandomSource random
   ) {
      // Wild spawns need a raw light level above 8 at the spawn position, on top of the usual mob
      // checks.
      return level.getRawBrightness(pos, 0) > 8
              && Mob.checkMobSpawnRules(entityType, level, spawnType, pos, random);
   }

   public static AttributeSupplier.Builder createAttributes() {
      // MOVEMENT_SPEED is also the ridden ground speed read in travelGround, so changing it
      // changes riding speed too.
      return Mob.createMobAttributes()
              .add(Attributes.MAX_HEALTH, 30.0D)
              .add(Attributes.MOVEMENT_SPEED, BASE_RIDE_SPEED)
              .add(Attributes.FOLLOW_RANGE, 16.0D);
   }

   @Override
   protected void registerGoals() {
      // Lower numbers have higher priority, so wandering beats looking around when both can run.
      this.goalSelector.addGoal(6, new RandomStrollGoal(this, 0.85D));
      this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
      this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
   }

   @Override
   protected void defineSynchedData(SynchedEntityData.Builder builder) {
      super.defineSynchedData(builder);
      builder.define(DISMISS_TICKS, 0);
      builder.define(AIRBORNE, false);
      builder.define(VARIANT, WhistleItem.ChocoboVariant.YELLOW.ordinal());
   }

   public boolean isDismissing() {
      return this.entityData.get(DISMISS_TICKS) > 0;
   }

   public boolean isAirborne() {
      return this.entityData.get(AIRBORNE);
   }

   public WhistleItem.ChocoboVariant getVariant() {
      // Clamping means a bad synced value shows up as the first or last variant rather than
      // throwing.
      int ordinal = Mth.clamp(this.entityData.get(VARIANT), 0, WhistleItem.ChocoboVariant.values().length - 1);
      return WhistleItem.ChocoboVariant.values()[ordinal];
   }

   public void setVariant(WhistleItem.ChocoboVariant variant) {
      this.entityData.set(VARIANT, variant.ordinal());
   }

   private WhistleItem.ChocoboVariant chooseWildVariant() {
      // Rolls 0 to 99: 0 to 69 give yellow (70%), and each later band of five gives one colour (5%
      // each), with 95 to 99 giving pink.
      int roll = this.random.nextInt(100);
      if (roll < 70) {
         return WhistleItem.ChocoboVariant.YELLOW;
      } else if (roll < 75) {
         return WhistleItem.ChocoboVariant.WHITE;
      } else if (roll < 80) {
         return WhistleItem.ChocoboVariant.BLACK;
      } else if (roll < 85) {
         return WhistleItem.ChocoboVariant.RED;
      } else if (roll < 90) {
         return WhistleItem.ChocoboVariant.BLUE;
      } else if (roll < 95) {
         return WhistleItem.ChocoboVariant.GREEN;
      }
      return WhistleItem.ChocoboVariant.PINK;
   }

   @Override
   @Nullable
   public SpawnGroupData finalizeSpawn(
           ServerLevelAccessor level,
           DifficultyInstance difficulty,
           MobSpawnType spawnReason,
           @Nullable SpawnGroupData groupData
   ) {
      SpawnGroupData result = super.finalizeSpawn(level, difficulty, spawnReason, groupData);
      // Only birds with no owner set at this point get a random colour; others keep whatever
      // variant they have.
      if (this.isWild()) {
         this.setVariant(this.chooseWildVariant());
      }
      return result;
   }

   protected void setAirborne(boolean airborne) {
      this.entityData.set(AIRBORNE, airborne);
      // Gravity is turned off while flying because travelAir applies its own smaller gravity.
      this.setNoGravity(airborne);
      if (!airborne) {
         // Landing levels the pitch and clears fall distance so no stale fall is counted.
         this.setXRot(0.0F);
         this.fallDistance = 0.0F;
      }
   }

   protected boolean shouldAutoDismissWithoutPassenger() {
      return !this.isWild();
   }

   protected boolean shouldDismissOnPassengerRemoved() {
      return !this.isWild();
   }

   /**
    * Lets outside code push flap and descend input; while a player rides, travel overwrites
    * descendHeld from the sneak key each tick.
    */
   public void applyFlightInput(boolean flapPressed, boolean descendHeld) {
      if (flapPressed) {
         this.flapRequestTicks = FLAP_REQUEST_TICKS;
      }
      this.descendHeld = descendHeld;
   }

   public void beginDismissal() {
      // Returning early keeps a second call from restarting the countdown or the retreat push.
      if (this.isDismissing()) {
         return;
      }
      this.setAirborne(false);
      this.entityData.set(DISMISS_TICKS, 20);
      // directionFromRotation gives the facing direction, so scaling by -0.22 pushes the bird
      // backwards with a small upward nudge.
      Vec3 retreat = Vec3.directionFromRotation(0.0F, this.getYRot()).scale(-0.22D);
      this.setDeltaMovement(retreat.x, 0.02D, retreat.z);
      // Marks the velocity as changed so the server sends it to clients.
      this.hurtMarked = true;
   }

   @Nullable
   public UUID getOwnerUuid() {
      return this.ownerUuid;
   }

   public void setOwnerUuid(@Nullable UUID ownerUuid) {
      this.ownerUuid = ownerUuid;
   }

   public boolean isWild() {
      return this.ownerUuid == null;
   }

   // Reads the rider's protected jump flag once resolved by reflection; falls back to false if unavailable.
   private static boolean isJumpPressed(LivingEntity rider) {
      // The reflective lookup runs only once; later calls reuse the cached Field, or null if the
      // lookup failed.
      if (!livingEntityJumpingFieldChecked) {
         livingEntityJumpingFieldChecked = true;
         try {
            livingEntityJumpingField = LivingEntity.class.getDeclaredField("jumping");
            livingEntityJumpingField.setAccessible(true);
         } catch (ReflectiveOperationException ignored) {
            livingEntityJumpingField = null;
         }
      }

      if (livingEntityJumpingField == null) {
         return false;
      }

      try {
         return livingEntityJumpingField.getBoolean(rider);
      } catch (IllegalAccessException ignored) {
         return false;
      }
   }

   @Override
   public void tick() {
      // Flight movement runs inside super.tick through travel, so the counters below drop after
      // this tick's movement has used them.
      super.tick();

      if (this.flapRequestTicks > 0) {
         this.flapRequestTicks--;
      }
      if (this.flapCooldownTicks > 0) {
         this.flapCooldownTicks--;
      }

      // While dismissing, the flight, auto-dismiss and landing checks are skipped.
      if (this.isDismissing()) {
         this.tickDismissal();
         return;
      }

      this.setNoGravity(this.isAirborne());
      // Fall distance is cleared every tick so a ridden bird never builds up fall damage.
      this.fallDistance = 0.0F;

      // Server only, for owned birds, after a 10-tick grace period: an owned bird left without a
      // rider starts despawning.
      if (!this.level().isClientSide() && this.shouldAutoDismissWithoutPassenger() && this.tickCount > 10 && this.getPassengers().isEmpty()) {
         this.beginDismissal();
         return;
      }

      if (this.isAirborne()) {
         // Water or lava ends flight at once, with no landing slowdown.
         if (this.isInWater() || this.isInLava()) {
            this.setAirborne(false);
         } else if (this.onGround() && this.getDeltaMovement().y <= 0.08D) {
            this.land();
         }
      }
   }

   private void tickDismissal() {
      if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel && this.tickCount % 2 == 0) {
         serverLevel.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY(0.6D), this.getZ(), 2, 0.12D, 0.18D, 0.12D, 0.01D);
      }

      // Horizontal speed decays by 10% per tick, so the 0.22 retreat falls to about 0.027 after 20
      // ticks.
      this.setDeltaMovement(this.getDeltaMovement().multiply(0.90D, 0.98D, 0.90D));
      int ticks = this.entityData.get(DISMISS_TICKS) - 1;
      this.entityData.set(DISMISS_TICKS, ticks);

      if (ticks <= 0) {
         this.discard();
      }
   }

   private void land() {
      this.setAirborne(false);
      this.descendHeld = false;
      // Keeps 72% of horizontal speed on touchdown, so landings brake rather than stop dead.
      this.setDeltaMovement(this.getDeltaMovement().multiply(0.72D, 1.0D, 0.72D));
      this.hurtMarked = true;
   }

   @Override
   protected void removePassenger(Entity passenger) {
      super.removePassenger(passenger);
      // Clears input state so it does not carry over to the next rider.
      this.descendHeld = false;
      this.flapRequestTicks = 0;

      // Only a player leaving an owned bird starts dismissal, and only on the server.
      if (!this.level().isClientSide() && passenger instanceof Player && this.shouldDismissOnPassengerRemoved()) {
         this.beginDismissal();
      }
   }

   @Override
   public InteractionResult mobInteract(Player player, InteractionHand hand) {
      ItemStack heldStack = player.getItemInHand(hand);
      if (heldStack.getItem() == ModItems.GYSAHL_GREEN.get() && this.isWild()) {
         // The client reports success straight away; the item use, sound and drop happen on the
         // server.
         if (this.level().isClientSide()) {
            return InteractionResult.SUCCESS;
         }

         if (!player.getAbilities().instabuild) {
            heldStack.shrink(1);
         }

         // Pitch is 1.0 plus the difference of two random floats times 0.2, so it lies between 0.8
         // and 1.2.
         this.playSound(SoundEvents.GENERIC_EAT, 0.5F, 1.0F + (this.random.nextFloat() - this.random.nextFloat()) * 0.2F);

         // A 20% chance per feeding drops the feather that matches this bird's colour.
         if (this.random.nextFloat() < GYSAHL_FEATHER_CHANCE && this.level() instanceof ServerLevel serverLevel) {
            this.spawnAtLocation(new ItemStack(ModItems.getFeatherForVariant(this.getVariant())));
            serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, this.getX(), this.getY(0.7D), this.getZ(), 5, 0.25D, 0.2D, 0.25D, 0.01D);
         }

         return InteractionResult.CONSUME;
      }

      return super.mobInteract(player, hand);
   }

   @Override
   public void travel(Vec3 movementInput) {
      if (this.isDismissing()) {
         // While dismissing, rider input is ignored and only the existing velocity carries the
         // bird.
         super.travel(Vec3.ZERO);
         return;
      }

      LivingEntity passenger = this.getControllingPassenger();
      // Without a live player in control, the bird falls back to normal mob movement and all
      // flight state is cleared.
      if (!this.isAlive() || !(passenger instanceof Player rider)) {
         this.setAirborne(false);
         this.descendHeld = false;
         this.previousRiderJumpPressed = false;
         super.travel(movementInput);
         return;
      }

      this.syncRiderRotation(rider);
      boolean riderJumpPressed = isJumpPressed(rider);
      // Only a press on this tick (not held from the last one) requests a flap.
      if (riderJumpPressed && !this.previousRiderJumpPressed) {
         this.flapRequestTicks = FLAP_REQUEST_TICKS;
      }
      this.previousRiderJumpPressed = riderJumpPressed;
      this.descendHeld = rider.isShiftKeyDown();

      float sideways = rider.xxa * 0.5F;
      float forward = rider.zza;
      // Backward input is cut to a quarter, so reversing is slow.
      if (forward < 0.0F) {
         forward *= 0.25F;
      }

      // A flap request while falling (for example after walking off a ledge) switches back into
      // flight before movement is chosen.
      if (!this.isAirborne() && this.shouldRecoverFlight()) {
         this.setAirborne(true);
      }

      if (this.isAirborne()) {
         this.travelAir(rider, sideways, forward);
      } else {
         this.travelGround(rider, sideways, forward, movementInput);
      }
   }

   private void syncRiderRotation(Player rider) {
      // Turn rate per tick is 11 degrees on the ground, 7.5 in the air and 6.5 when nearly still
      // (speed under 0.05).
      float maxTurn = this.isAirborne() ? 7.5F : 11.0F;
      if (!this.isAirborne() && this.getDeltaMovement().horizontalDistanceSqr() < 0.0025D) {
         maxTurn = 6.5F;
      }

      float smoothedYaw = stepAngle(this.getYRot(), rider.getYRot(), maxTurn);
      this.setYRot(smoothedYaw);
      this.setYBodyRot(smoothedYaw);
      this.setYHeadRot(smoothedYaw);
   }

   private static float stepAngle(float current, float target, float maxStep) {
      // wrapDegrees picks the short way round: from 170 towards -170 the delta is 20, so the bird
      // turns to 190 rather than swinging back 340 degrees.
      float delta = Mth.wrapDegrees(target - current);
      return current + Mth.clamp(delta, -maxStep, maxStep);
   }

   private void travelGround(Player rider, float sideways, float forward, Vec3 movementInput) {
      this.setNoGravity(false);
      this.setXRot(0.0F);

      double speed = this.getAttributeValue(Attributes.MOVEMENT_SPEED);
      if (rider.isSprinting()) {
         speed *= SPRINT_MULTIPLIER;
      }
      // Sprinting scales the base 0.32 to 0.432 blocks per tick for vanilla movement.
      this.setSpeed((float) speed);

      if (this.shouldLaunch()) {
         this.setAirborne(true);
         // The request is cleared so the first airborne tick does not also use it as a mid-air
         // flap.
         this.flapRequestTicks = 0;

         // A takeoff run needs forward input above 0.15 or horizontal speed above about 0.122;
         // otherwise only the small hop boost applies.
         boolean takeoffRun = forward > 0.15F || this.getDeltaMovement().horizontalDistanceSqr() > 0.015D;
         double launchBoost = takeoffRun ? TAKEOFF_FORWARD_BOOST : HOP_FORWARD_BOOST;
         if (rider.isSprinting()) {
            launchBoost *= 1.10D;
         }

         Vec3 launch = this.horizontalForwardVector().scale(launchBoost);
         // Keeps 35% of horizontal speed, adds the forward boost (0.7, or 0.77 when sprinting) and
         // replaces vertical speed with 1.15.
         Vec3 velocity = this.getDeltaMovement().multiply(0.35D, 0.0D, 0.35D).add(launch.x, TAKEOFF_VERTICAL_BOOST, launch.z);
         this.setDeltaMovement(velocity);
         this.hurtMarked = true;
         this.fallDistance = 0.0F;
         return;
      }

      // Vanilla walking uses the speed set above, with sideways input already halved.
      super.travel(new Vec3(sideways, movementInput.y, forward));
   }

   private boolean shouldLaunch() {
      return this.flapRequestTicks > 0 && this.onGround();
   }

   private boolean shouldRecoverFlight() {
      // Recovery is allowed only in the air and when not already rising faster than 0.08.
      return this.flapRequestTicks > 0 && !this.onGround() && this.getDeltaMovement().y < 0.08D;
   }

   private void travelAir(Player rider, float sideways, float forward) {
      this.fallDistance = 0.0F;
      this.setNoGravity(true);
      // The bird's pitch follows a third of the rider's pitch, capped at 20 degrees either way.
      this.setXRot(Mth.clamp(rider.getXRot() * 0.35F, -20.0F, 20.0F));

      Vec3 velocity = this.getDeltaMovement();
      Vec3 forwardVec = this.horizontalForwardVector();
      // A horizontal vector at right angles to forwardVec, used for strafing.
      Vec3 rightVec = new Vec3(forwardVec.z, 0.0D, -forwardVec.x);

      // A small idle thrust always pushes forward; full forward input raises it to 0.064 (0.076
      // sprinting), and backward input adds nothing.
      double thrust = AIR_IDLE_ACCEL + Math.max(0.0F, forward) * AIR_FORWARD_ACCEL;
      if (rider.isSprinting()) {
         thrust += 0.012D;
      }

      velocity = velocity.add(forwardVec.scale(thrust));
      velocity = velocity.add(rightVec.scale(sideways * AIR_STRAFE_ACCEL));
      // Built-in gravity: with no input, (v - 0.028) * 0.96 settles near -0.672 per tick, just
      // inside the -0.68 limit, so the bird glides down.
      double vertical = velocity.y - AIR_GRAVITY;

      // Rider pitch below -12 (looking up) adds lift, and above 18 (looking down) adds sink.
      if (rider.getXRot() < -12.0F) {
         vertical += AIR_LOOK_UP_BONUS;
      } else if (rider.getXRot() > 18.0F) {
         vertical -= AIR_LOOK_DOWN_BONUS;
      }

      if (this.consumeFlap()) {
         // A flap lifts vertical speed to at least 0.75: falling at -0.5 becomes 0.75, then 0.72
         // after drag.
         vertical = Math.max(vertical, 0.35D) + 0.40D;

         if (ChocoboSoundSettings.isKwehEnabled()) {
             this.playSound(ModSounds.KWEH.get(), 0.18F, 1.25F);
         }

      }


      if (this.descendHeld) {
         vertical -= AIR_DESCEND_ACCEL;
      }

      // Takeoff's 1.15 minus 0.028 is clamped to 0.92 and then dragged to about 0.883 on the first
      // airborne tick.
      vertical = Mth.clamp(vertical, AIR_MAX_FALL, AIR_MAX_RISE);
      // Horizontal speed settles at about 13.3 times thrust, so full forward input cruises near
      // 0.85 blocks per tick.
      velocity = new Vec3(velocity.x * AIR_HORIZONTAL_DRAG, vertical * AIR_VERTICAL_DRAG, velocity.z * AIR_HORIZONTAL_DRAG);
      this.setDeltaMovement(velocity);
      this.move(MoverType.SELF, this.getDeltaMovement());
      this.hurtMarked = true;

      if (this.horizontalCollision) {
         // Hitting a wall slows the bird on all axes rather than stopping it.
         this.setDeltaMovement(this.getDeltaMovement().multiply(0.60D, 0.85D, 0.60D));
      }

      if (this.onGround() && this.getDeltaMovement().y <= 0.08D) {
         this.land();
      }
   }

   private boolean consumeFlap() {
      // During the 7-tick cooldown, a request stays buffered only until its own 5 ticks run out,
      // so a press early in the cooldown can expire unused.
      if (this.flapRequestTicks > 0 && this.flapCooldownTicks <= 0) {
         this.flapRequestTicks = 0;
         this.flapCooldownTicks = FLAP_COOLDOWN_TICKS;
         return true;
      }
      return false;
   }

   private Vec3 horizontalForwardVector() {
      float yawRad = this.getYRot() * Mth.DEG_TO_RAD;
      // Yaw 0 faces +Z and yaw 90 faces -X, matching Minecraft's yaw convention.
      return new Vec3(-Mth.sin(yawRad), 0.0D, Mth.cos(yawRad));
   }

   public float getWingAnimationSpeed() {
      if (!this.isAirborne()) {
         return 0.0F;
      }
      double horizontalSpeed = this.getDeltaMovement().horizontalDistance();
      // Speed grows with horizontal speed (0.3 gives 2.06), gets +0.75 for the first three ticks
      // after a flap, and is capped to the range 1.1 to 2.35.
      return (float) Mth.clamp(1.1D + horizontalSpeed * 3.2D + (this.flapCooldownTicks > FLAP_COOLDOWN_TICKS - 3 ? 0.75D : 0.0D), 1.1D, 2.35D);
   }

   public float getWingAnimationStrength() {
      if (!this.isAirborne()) {
         return 0.0F;
      }
      double verticalMotion = Math.abs(this.getDeltaMovement().y);
      // Strength grows with vertical speed (0.2 gives 0.83), with extra while descending and just
      // after a flap, capped to the range 0.45 to 1.0.
      return (float) Mth.clamp(0.45D + verticalMotion * 1.9D + (this.descendHeld ? 0.18D : 0.0D) + (this.flapCooldownTicks > FLAP_COOLDOWN_TICKS - 3 ? 0.28D : 0.0D), 0.45D, 1.0D);
   }

   @Override
   protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scaleFactor) {
      return new Vec3(0.0D, SEAT_Y, SEAT_Z);
   }

   @Override
   protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
      if (!this.hasPassenger(passenger)) {
         return;
      }

      // The seat offset is turned by the bird's yaw; at yaw 0 it sits 0.48 towards -Z, behind the
      // bird since it faces +Z.
      Vec3 offset = new Vec3(0.0D, SEAT_Y, SEAT_Z).yRot(-this.getYRot() * Mth.DEG_TO_RAD);
      moveFunction.accept(passenger, this.getX() + offset.x, this.getY() + offset.y, this.getZ() + offset.z);
   }

   @Override
   public boolean canAddPassenger(Entity passenger) {
      // Only one rider, and only a player.
      return this.getPassengers().isEmpty() && passenger instanceof Player;
   }

   @Nullable
   @Override
   public LivingEntity getControllingPassenger() {
      Entity passenger = this.getFirstPassenger();
      // The first passenger controls the bird if it is a living entity.
      return passenger instanceof LivingEntity living ? living : null;
   }

   @Override
   public boolean isPushable() {
      // Collisions cannot shove the bird while it retreats during dismissal.
      return !this.isDismissing();
   }

   @Override
   public boolean canSprintAsVehicle() {
      return true;
   }

   @Override
   public boolean causeFallDamage(float fallDistance, float damageMultiplier, DamageSource source) {
      return false;
   }

   @Override
   public boolean removeWhenFarAway(double distanceSquared) {
      // Never despawns for being far from players; only dismissal removes ridden birds.
      return false;
   }

   @Override
   public void addAdditionalSaveData(CompoundTag output) {
      super.addAdditionalSaveData(output);
      if (this.ownerUuid != null) {
         output.putUUID("Owner", this.ownerUuid);
      }
      // The variant is saved both by name and by ordinal; loading prefers the name and falls back
      // to the ordinal.
      output.putString("Variant", this.getVariant().name());
      output.putInt("VariantId", this.entityData.get(VARIANT));
   }

   @Override
   public void readAdditionalSaveData(CompoundTag input) {
      super.readAdditionalSaveData(input);
      if (input.hasUUID("Owner")) {
         this.ownerUuid = input.getUUID("Owner");
      } else {
         // Clearing a stale owner matters because ownership decides the wild-only behaviour.
         this.ownerUuid = null;
      }

      String variantName = input.contains("Variant") ? input.getString("Variant") : "";
      if (!variantName.isEmpty()) {
         try {
            this.setVariant(WhistleItem.ChocoboVariant.valueOf(variantName));
            return;
         } catch (IllegalArgumentException ignored) {
         }
      }

      // A missing or out-of-range ordinal falls back to the first variant.
      int variantId = input.contains("VariantId") ? input.getInt("VariantId") : 0;
      WhistleItem.ChocoboVariant[] variants = WhistleItem.ChocoboVariant.values();
      if (variantId < 0 || variantId >= variants.length) {
         variantId = 0;
      }
      this.setVariant(variants[variantId]);
   }

   @Nullable
   @Override
   protected SoundEvent getAmbientSound() {
      // Returning null makes the bird silent when the sound setting is off.
      return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH.get() : null;
   }

   @Nullable
   @Override
   protected SoundEvent getHurtSound(DamageSource source) {
      return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH.get() : null;
   }

   @Nullable
   @Override
   protected SoundEvent getDeathSound() {
      return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH.get() : null;
   }

   @Override
   protected void playStepSound(BlockPos pos, BlockState state) {
      // A quiet, high-pitched stock footstep replaces the block's own step sound.
      this.playSound(SoundEvents.HORSE_STEP_WOOD, 0.12F, 1.35F);
   }
}
