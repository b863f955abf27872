// Stand-in
package net.minecraft.world.item;
/**
 * The block is ignored here.
 */
public class ItemNameBlockItem extends Item {
    public ItemNameBlockItem(net.minecraft.world.level.block.Block block, Properties properties) { super(properties); }
}
