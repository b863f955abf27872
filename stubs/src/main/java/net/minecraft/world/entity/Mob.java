// Stand-in
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
/**
 * checkMobSpawnRules always passes and setPersistenceRequired does nothing here. Minecraft checks
 * the block below for a valid spawn and marks the mob persistent.
 */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }
    public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder(); }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) { return true; }
    protected void registerGoals() {}
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData groupData) { return groupData; }
    public void setPersistenceRequired() {}
    public boolean removeWhenFarAway(double distanceSquared) { return true; }
    public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent getAmbientSound() { return null; }
    public void playAmbientSound() { SoundEvent sound = getAmbientSound(); if (sound != null) playSound(sound, 1F, 1F); }
}
