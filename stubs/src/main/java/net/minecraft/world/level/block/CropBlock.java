// Stand-in
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
/**
 * randomTick always adds one age here; Minecraft needs enough light and a random growth chance.
 */
public class CropBlock extends Block {
    public CropBlock(Properties properties) { super(properties); }
    public int getMaxAge() { return 7; }
    public int getAge(BlockState state) { return state.age(); }
    public BlockState getStateForAge(int age) { return new BlockState(this, age); }
    protected ItemLike getBaseSeedId() { return null; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { if (getAge(state) < getMaxAge()) level.setBlock(pos, getStateForAge(getAge(state) + 1), 2); }
    public ItemStack getCloneItemStack(Level level, BlockPos pos, BlockState state) { return new ItemStack(getBaseSeedId()); }
}
