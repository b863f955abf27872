// Stand-in
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.Block;
public record BlockState(Block getBlock, int age) {
    public boolean isRandomlyTicking() { return getBlock.isRandomlyTicking; }
    public void randomTick(net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) { getBlock.randomTick(this, level, pos, random); }
}
