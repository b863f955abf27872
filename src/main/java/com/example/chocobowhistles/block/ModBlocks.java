/*
 * Creates the deferred block register in the mod's namespace and the gysahl plant block. The block
 * has no collision, breaks instantly, has crop sounds and no occlusion, and receives random ticks.
 * The entry exists only after BLOCKS is attached to the mod bus, which the mod constructor does;
 * GYSAHL_PLANT.get() works only after registration.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    private ModBlocks() {}

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, ChocoboWhistlesMod.MOD_ID);

    public static final RegistryObject<GysahlPlantBlock> GYSAHL_PLANT = BLOCKS.register(
            "gysahl_plant",
            () -> new GysahlPlantBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .noCollission()
                    .instabreak()
                    .sound(SoundType.CROP)
                    .randomTicks()
                    .noOcclusion()));
}
