// Stand-in
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
/**
 * getItem gives null for an empty stack here, where Minecraft gives air.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(() -> null, 0);
    private final Item item;
    private int count;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
    public Item getItem() { return count > 0 ? item : null; }
    public int getCount() { return count; }
    public void shrink(int amount) { count = Math.max(0, count - amount); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }
}
