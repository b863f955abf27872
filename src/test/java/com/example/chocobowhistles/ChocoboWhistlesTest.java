/*
 * Runs the mod's features against one shared server level and client: whistle summons, ground
 * riding and flight, wild spawning, feeding and saving, the sound command, ride music, rendering
 * and the gysahl crop with its loot. Helpers spawn a chocobo, mount a rider and advance the server
 * tick by tick, and checks read what the level logged, such as sounds, particles and drops. LEVEL
 * and CLIENT outlive each test, so the water height and the kweh setting are set back after use.
 */
package com.example.chocobowhistles;

import static com.example.chocobowhistles.item.WhistleItem.ChocoboVariant.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.client.*;
import com.example.chocobowhistles.entity.*;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.sound.ModSounds;
import java.util.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class ChocoboWhistlesTest {
    static final net.minecraft.server.level.ServerLevel LEVEL = Launcher.SERVER.overworld();
    static final net.minecraft.client.Minecraft CLIENT = net.minecraft.client.Minecraft.getInstance();

    /**
     * Runs one full server tick per loop; the supplier always reports time left.
     */
    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Launcher.SERVER.tickServer(() -> true);
        }
    }

    static ChocoboEntity chocobo() {
        ChocoboEntity chocobo = ModEntities.CHOCOBO.get().create(LEVEL);
        LEVEL.addFreshEntity(chocobo);
        return chocobo;
    }

    /**
     * Binds the chocobo to the rider and seats them by force, then gives the jump flag a tick of
     * its own before clearing it, so later ticks see no held key.
     */
    static ChocoboEntity mount(Player rider, boolean jump) {
        ChocoboEntity chocobo = chocobo();
        chocobo.setOwnerUuid(rider.getUUID());
        rider.startRiding(chocobo, true);
        tick(1);
        rider.setJumping(jump);
        tick(1);
        rider.setJumping(false);
        return chocobo;
    }

    static long kwehs() {
        // The level log keeps growing across tests, so callers compare counts taken before and
        // after instead of totals.
        return LEVEL.log.stream().filter(ModSounds.KWEH.get()::equals).count();
    }

    @Test
    void whistleSummonsItsColourRiddenAndOwnedReplacingTheOldOne() {
        ServerPlayer player = new ServerPlayer(LEVEL);
        Launcher.SERVER.getPlayerList().placeNewPlayer(player);
        // Whistles are listed in variant order, so entry 3 of tab 0 is RED, after YELLOW, WHITE
        // and BLACK.
        ItemStack red = Launcher.tabs.get(0).entries.get(3);
        red.use(LEVEL, player, MAIN_HAND);
        // Twenty ticks cover the whistle's summon delay.
        tick(20);
        ChocoboEntity first = (ChocoboEntity) player.getVehicle();
        assertEquals(RED, first.getVariant());
        assertEquals(player.getUUID(), first.getOwnerUuid());
        red.use(LEVEL, player, MAIN_HAND);
        tick(20);
        assertTrue(first.isRemoved());
        // Tab 1 holds seven feathers plus the greens: eight entries.
        assertEquals(8, Launcher.tabs.get(1).entries.size());
    }

    @Test
    void groundRidingTurnsWithinTheLimitSprintsAndTheChocoboLeavesWhenTheRiderGetsOff() {
        Player rider = new ServerPlayer(LEVEL);
        ChocoboEntity chocobo = mount(rider, false);
        rider.setYRot(90);
        rider.zza = 1;
        tick(1);
        // From a 90 degree yaw difference, one tick is expected to turn the chocobo only 6.5
        // degrees.
        assertEquals(6.5F, chocobo.getYRot());
        double walk = chocobo.getDeltaMovement().horizontalDistance();
        rider.setSprinting(true);
        chocobo.setDeltaMovement(0, 0, 0);
        tick(1);
        // Sprinting is expected to move the chocobo 1.35 times as far per tick as walking.
        assertEquals(1.35, chocobo.getDeltaMovement().horizontalDistance() / walk, 1e-6);
        rider.stopRiding();
        tick(20);
        assertTrue(chocobo.isRemoved());
        assertTrue(LEVEL.log.contains(net.minecraft.core.particles.ParticleTypes.CLOUD));
    }

    @Test
    void flightTakesOffFlapsOncePerCooldownAndEndsOnLandingOrInWater() {
        Player rider = new ServerPlayer(LEVEL);
        ChocoboEntity chocobo = mount(rider, true);
        // Jumping on mount launches the chocobo upward at 1.15 blocks per tick.
        assertEquals(1.15, chocobo.getDeltaMovement().y);
        long before = kwehs();
        tick(1);
        assertEquals(before, kwehs());
        // Jump alternates off and on for 12 ticks, six presses on the odd ticks, yet only two
        // kwehs are expected, so flaps are held back by a cooldown.
        for (int i = 0; i < 12; i++) {
            rider.setJumping(i % 2 == 1);
            tick(1);
        }
        assertEquals(2, kwehs() - before);
        rider.setShiftKeyDown(true);
        // Sixty ticks of sneaking are expected to bring the chocobo down and end its flight.
        tick(60);
        assertFalse(chocobo.isAirborne());
        LEVEL.waterHeight = 1;
        // With water at height 1 a jump at mount no longer takes off; resetting the height keeps
        // later tests on dry ground.
        assertFalse(mount(rider, true).isAirborne());
        LEVEL.waterHeight = 0;
    }

    @Test
    void wildChocobosSpawnInLightGetAColourEatGreensAndSaveWithFallbacks() {
        BlockPos dark = new BlockPos(9, 0, 9);
        LEVEL.light.put(dark, 8);
        var type = ModEntities.CHOCOBO.get();
        assertFalse(ChocoboEntity.checkChocoboSpawnRules(type, LEVEL, MobSpawnType.NATURAL, dark, LEVEL.random));
        // Light 8 at the marked spot fails the spawn check, while one block up, where no light was
        // set, it passes.
        assertTrue(ChocoboEntity.checkChocoboSpawnRules(type, LEVEL, MobSpawnType.NATURAL, dark.above(), LEVEL.random));
        Set<Object> colours = new HashSet<>();
        ChocoboEntity wild = chocobo();
        for (int i = 0; i < 60; i++) {
            wild.finalizeSpawn(LEVEL, null, MobSpawnType.NATURAL, null);
            colours.add(wild.getVariant());
        }
        assertTrue(colours.size() > 1);
        assertEquals(30, wild.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH));

        Player player = new ServerPlayer(LEVEL);
        ItemStack greens = new ItemStack(ModItems.GYSAHL_GREEN.get(), 61);
        player.setItemInHand(MAIN_HAND, greens);
        for (int i = 0; i < 60; i++) {
            wild.interact(player, MAIN_HAND);
        }
        mount(player, false).interact(player, MAIN_HAND);
        assertEquals(1, greens.getCount());
        Object feather = ModItems.getFeatherForVariant(wild.getVariant());
        // Feeding is expected to drop a feather of the wild chocobo's colour, found in the level
        // log.
        assertTrue(LEVEL.log.stream().anyMatch(drop -> drop instanceof ItemStack stack && stack.getItem() == feather));

        var tag = new net.minecraft.nbt.CompoundTag();
        wild.setOwnerUuid(player.getUUID());
        wild.addAdditionalSaveData(tag);
        ChocoboEntity loaded = chocobo();
        loaded.readAdditionalSaveData(tag);
        assertEquals(player.getUUID(), loaded.getOwnerUuid());
        assertEquals(wild.getVariant(), loaded.getVariant());
        // An unknown colour name and an ordinal past PINK, the seventh and last at 6, must both
        // fall back to YELLOW.
        tag.putString("Variant", "MAUVE");
        tag.putInt("VariantId", 7);
        loaded.readAdditionalSaveData(tag);
        assertEquals(YELLOW, loaded.getVariant());
    }

    @Test
    void soundCommandSilencesTheKwehKeepsTheChoiceAndRefusesUnknownWords() throws Exception {
        var commands = Launcher.commands.getDispatcher();
        var source = new net.minecraft.commands.CommandSourceStack();
        commands.execute("chocobosound kweh off", source);
        // Reloading from the file makes the check cover the saved choice, not only the one in
        // memory.
        ChocoboSoundSettings.load();
        long before = kwehs();
        chocobo().playAmbientSound();
        CLIENT.getSoundManager().play(ModSounds.KWEH.get()::getLocation);
        // Turning the kweh back on before asserting restores the setting for later tests; the
        // plays made while it was off stay silent.
        commands.execute("chocobosound kweh on", source);
        assertEquals(before, kwehs());
        assertFalse(CLIENT.getSoundManager().playing.stream().anyMatch(sound -> sound.getLocation().getPath().equals("kweh")));
        assertThrows(Exception.class, () -> commands.execute("chocobosound kweh loud", source));
    }

    @Test
    void clientJumpKeyLaunchesTheMountAndRideMusicPlaysUntilGettingOff() {
        LocalPlayer rider = CLIENT.player = new LocalPlayer(LEVEL);
        ChocoboEntity chocobo = mount(rider, false);
        CLIENT.options.keyJump.setDown(true);
        CLIENT.tick();
        CLIENT.options.keyJump.setDown(false);
        tick(1);
        assertTrue(chocobo.isAirborne());
        // The first sound playing must be ride music tied to this chocobo.
        assertSame(chocobo, ((RideMusicSoundInstance) CLIENT.getSoundManager().playing.get(0)).getChocobo());
        rider.stopRiding();
        CLIENT.tick();
        // One client tick after getting off, the music has stopped and left the sound manager.
        assertEquals(List.of(), CLIENT.getSoundManager().playing);
    }

    @Test
    void rendererUsesTheColourTextureAndWingsOpenOnlyInFlight() {
        ChocoboEntity chocobo = mount(new ServerPlayer(LEVEL), true);
        chocobo.setVariant(RED);
        var renderer = (ChocoboRenderer) Launcher.renderers.renderers.get(ModEntities.CHOCOBO.get()).create(Launcher.renderContext);
        assertEquals(ChocoboWhistlesMod.id("textures/entity/chocobo_red.png"), renderer.getTextureLocation(chocobo));
        var root = Launcher.renderContext.bakeLayer(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER);
        // In flight at ageInTicks 3 the spread is positive, so the left wing, rolled by its
        // negative, goes below zero.
        new ChocoboModel(root).setupAnim(chocobo, 0, 0, 3, 0, 0);
        assertTrue(root.getChild("body").getChild("left_wing").zRot < 0);
    }

    @Test
    void gysahlPlantGrowsToItsLastAgePicksAsGreensAndGrassLootCanAddGreens() {
        BlockPos pos = new BlockPos(20, 0, 20);
        LEVEL.setBlock(pos, ModBlocks.GYSAHL_PLANT.get().defaultBlockState(), 3);
        tick(9);
        var plant = LEVEL.getBlockState(pos);
        // Nine ticks bring the crop from age 0 to 7, the last CropBlock age.
        assertEquals(7, ModBlocks.GYSAHL_PLANT.get().getAge(plant));
        assertSame(ModItems.GYSAHL_GREEN.get(), ModBlocks.GYSAHL_PLANT.get().getCloneItemStack(LEVEL, pos, plant).getItem());

        for (boolean holds : new boolean[] {true, false}) {
            var loot = new it.unimi.dsi.fastutil.objects.ObjectArrayList<ItemStack>();
            LootItemCondition condition = context -> holds;
            var codec = com.example.chocobowhistles.loot.ModLootModifiers.GYSAHL_GREEN_FROM_GRASS.get();
            // The decoded modifier adds one green when its condition holds and none when it fails.
            codec.decode(Map.of("conditions", new LootItemCondition[] {condition})).apply(loot, null);
            assertEquals(holds ? 1 : 0, loot.size());
        }
    }
}
