// Stand-in
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
/**
 * stacksTo is ignored here, unlike Minecraft.
 */
public class Item implements ItemLike {
    public Item(Properties properties) {}
    public Item asItem() { return this; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
