/*
 * Registers the mod's sounds, entity, block, items and loot modifier serializers on the mod bus,
 * hooks up setup listeners, and runs a server-side queue of delayed mount summons. queueSummon
 * stores one pending entry per player. At the end of each server tick every entry counts down by
 * one. When an entry reaches zero, summonMount discards that player's owned chocobos in every
 * level, spawns a new one just in front of the player and seats them on it. The queue is a single
 * static list shared by all of these static methods.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.client.ChocoboWhistlesClient;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.loot.ModLootModifiers;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(ChocoboWhistlesMod.MOD_ID)
public final class ChocoboWhistlesMod {
    public static final String MOD_ID = "chocobowhistles";

    /**
     * Holds at most one entry per player UUID, because queueSummon removes any earlier entry for
     * that player before it adds the new one.
     */
    private static final List<PendingSummon> PENDING_SUMMONS = new ArrayList<>();

    public ChocoboWhistlesMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.SOUND_EVENTS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModLootModifiers.LOOT_MODIFIER_SERIALIZERS.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::onRegisterSpawnPlacements);
        modBus.addListener(this::onBuildCreativeTabContents);
        modBus.addListener(this::onEntityAttributes);
        // Registering this instance on the Forge bus is what delivers server ticks to the
        // @SubscribeEvent method onServerTick.
        MinecraftForge.EVENT_BUS.register(this);

        // Client init runs only on the physical client, so a dedicated server skips the client
        // registrations.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ChocoboWhistlesClient.init(modBus);
        }
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    private void onRegisterSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any placement already registered for this type; a spawn must be on the
        // ground at the heightmap that ignores leaves and must also pass checkChocoboSpawnRules.
        event.register(
                ModEntities.CHOCOBO.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ChocoboEntity::checkChocoboSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * Builds a location in this mod's namespace; for example, id("kweh") gives
     * chocobowhistles:kweh.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    private void onBuildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        ModItems.buildCreativeTab(event);
    }

    private void onEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(
                ModEntities.CHOCOBO.get(),
                ChocoboEntity.createAttributes().build());
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // The tick event fires for both START and END, so filtering to END counts each tick down
        // exactly once.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        MinecraftServer server = event.getServer();
        if (server == null) {
            return;
        }

        tickPendingSummons(server);
    }

    public static boolean hasPendingSummon(UUID playerUuid) {
        return PENDING_SUMMONS.stream().anyMatch(entry -> entry.playerUuid().equals(playerUuid));
    }

    /**
     * The delay is clamped to at least 1, so a delay of 0 or -5 becomes 1: the next END tick
     * decrements it to 0 and the summon happens then.
     */
    public static void queueSummon(ServerPlayer player, int delayTicks, WhistleItem.ChocoboVariant variant) {
        PENDING_SUMMONS.removeIf(entry -> entry.playerUuid().equals(player.getUUID()));
        PENDING_SUMMONS.add(new PendingSummon(player.getUUID(), Math.max(1, delayTicks), variant));
    }

    private static void tickPendingSummons(MinecraftServer server) {
        if (PENDING_SUMMONS.isEmpty()) {
            return;
        }

        // Survivors go into a fresh list instead of being removed mid-iteration; an entry that
        // hits zero is dropped even when its player is offline or dead, so that summon is lost
        // rather than retried.
        List<PendingSummon> remaining = new ArrayList<>();
        for (PendingSummon pending : PENDING_SUMMONS) {
            PendingSummon updated = pending.tick();
            if (updated.ticksLeft() > 0) {
                remaining.add(updated);
                continue;
            }

            ServerPlayer player = server.getPlayerList().getPlayer(pending.playerUuid());
            if (player == null || !player.isAlive() || !(player.level() instanceof ServerLevel level)) {
                continue;
            }

            summonMount(level, player, pending.variant());
        }

        PENDING_SUMMONS.clear();
        PENDING_SUMMONS.addAll(remaining);
    }

    private static void summonMount(ServerLevel level, ServerPlayer player, WhistleItem.ChocoboVariant variant) {
        MinecraftServer server = player.getServer();
        if (server == null) {
            return;
        }

        // Runs before the new chocobo is added, so only older mounts are discarded and the player
        // ends up owning just the new one among loaded entities.
        dismissOwnedChocobos(server, player.getUUID());

        ChocoboEntity chocobo = ModEntities.CHOCOBO.get().create(level);
        if (chocobo == null) {
            return;
        }

        // The spawn point is 1.2 blocks along the player's facing, using Minecraft's yaw
        // convention: yaw 0 gives an offset of (0, +1.2) in x and z, and yaw 90 gives (-1.2, 0).
        float yaw = player.getYRot();
        double spawnDistance = 1.2D;
        double radians = Math.toRadians(yaw);
        double spawnX = player.getX() - Math.sin(radians) * spawnDistance;
        double spawnZ = player.getZ() + Math.cos(radians) * spawnDistance;

        chocobo.moveTo(spawnX, player.getY(), spawnZ, yaw, 0.0F);
        chocobo.setYHeadRot(yaw);
        chocobo.setYBodyRot(yaw);
        chocobo.setOwnerUuid(player.getUUID());
        chocobo.setVariant(variant);
        // Marks the mob as persistent so the normal despawn rules do not remove it.
        chocobo.setPersistenceRequired();
        level.addFreshEntity(chocobo);

        // The force flag mounts the player even if the usual ride checks would refuse.
        player.startRiding(chocobo, true);
    }

    /**
     * Scans every loaded entity in every level, so chocobos in unloaded chunks are not found; the
     * cost grows with the number of loaded entities.
     */
    public static void dismissOwnedChocobos(MinecraftServer server, UUID ownerUuid) {
        for (ServerLevel level : server.getAllLevels()) {
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof ChocoboEntity chocobo && ownerUuid.equals(chocobo.getOwnerUuid())) {
                    chocobo.discard();
                }
            }
        }
    }

    /**
     * Immutable, so tick returns a copy with one fewer tick left instead of changing the entry.
     */
    private record PendingSummon(UUID playerUuid, int ticksLeft, WhistleItem.ChocoboVariant variant) {
        private PendingSummon tick() {
            return new PendingSummon(playerUuid, ticksLeft - 1, variant);
        }
    }
}
