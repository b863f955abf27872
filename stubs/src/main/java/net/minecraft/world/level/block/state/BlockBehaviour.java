// Stand-in
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
/**
 * Only randomTicks takes effect here; color, collision, instabreak, sound and occlusion settings
 * are dropped.
 */
public abstract class BlockBehaviour {
    protected final boolean isRandomlyTicking;
    protected BlockBehaviour(Properties properties) { isRandomlyTicking = properties.isRandomlyTicking; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public static class Properties {
        private boolean isRandomlyTicking;
        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor color) { return this; }
        public Properties noCollission() { return this; }
        public Properties instabreak() { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties noOcclusion() { return this; }
    }
}
