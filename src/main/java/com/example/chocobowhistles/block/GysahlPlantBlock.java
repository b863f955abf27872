package com.example.chocobowhistles.block;

import com.example.chocobowhistles.item.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GysahlPlantBlock extends CropBlock {
    public GysahlPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Greens are the seed: they plant the crop, and pick-block gives them.
    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.GYSAHL_GREEN.get();
    }
}
