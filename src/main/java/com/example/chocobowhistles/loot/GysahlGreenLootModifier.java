/*
 * Adds one gysahl green to the drops of any loot roll whose conditions pass. Forge's LootModifier
 * checks the conditions before calling doApply, so doApply adds unconditionally; CODEC carries
 * only the conditions list, mapped to and from the constructor and the conditions field.
 */
package com.example.chocobowhistles.loot;

import com.example.chocobowhistles.item.ModItems;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

// A first source of greens in survival; its JSON's conditions say when.
public class GysahlGreenLootModifier extends LootModifier {
    public static final MapCodec<GysahlGreenLootModifier> CODEC = LOOT_CONDITIONS_CODEC.fieldOf("conditions")
            .xmap(GysahlGreenLootModifier::new, modifier -> modifier.conditions);

    public GysahlGreenLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The green is appended to the drops already rolled, never replacing them.
        generatedLoot.add(new ItemStack(ModItems.GYSAHL_GREEN.get()));
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
