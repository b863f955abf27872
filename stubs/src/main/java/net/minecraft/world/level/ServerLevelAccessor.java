// Stand-in
package net.minecraft.world.level;
public interface ServerLevelAccessor {
    int getRawBrightness(net.minecraft.core.BlockPos pos, int skyDarkening);
}
