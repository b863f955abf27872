// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
public class ItemNameBlockItem extends Item {
    private final Block block;
    public ItemNameBlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    // Places the block on the top face of the clicked one.
    public InteractionResult useOn(UseOnContext context) { context.getLevel().setBlock(context.getClickedPos().above(), block.defaultBlockState(), 3); context.getItemInHand().shrink(1); return InteractionResult.sidedSuccess(context.getLevel().isClientSide()); }
}
