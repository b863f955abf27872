package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WhistleItem extends Item {
    // About a second, so the chocobo seems to answer the call.
    private static final int SUMMON_DELAY_TICKS = 20;

    // The order is kept: saved chocobos store the ordinal, and the wild odds follow it.
    public enum ChocoboVariant {
        YELLOW, WHITE, BLACK, RED, BLUE, GREEN, PINK
    }

    private final ChocoboVariant variant;

    public WhistleItem(ChocoboVariant variant, Item.Properties properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only the server queues the summon; the client just shows the use.
        if (player instanceof ServerPlayer serverPlayer) {
            ChocoboWhistlesMod.queueSummon(serverPlayer, SUMMON_DELAY_TICKS, this.variant);
        }
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
    }
}
