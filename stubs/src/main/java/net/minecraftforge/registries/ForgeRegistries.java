// Stand-in
package net.minecraftforge.registries;
public interface ForgeRegistries {
    IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = new IForgeRegistry<>() {};
    IForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = new IForgeRegistry<>() {};
    IForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>() {};
    IForgeRegistry<net.minecraft.world.item.Item> ITEMS = new IForgeRegistry<>() {};
    interface Keys {
        /**
         * The key holds a null location in this stub, unlike Forge's, which names a real registry.
         */
        net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<com.mojang.serialization.MapCodec<? extends net.minecraftforge.common.loot.IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new net.minecraft.resources.ResourceKey<>(null);
    }
}
