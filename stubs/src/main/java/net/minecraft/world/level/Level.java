// Stand-in
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
/**
 * setBlock ignores flags and updates no neighbours. An unset position reads as light 15 and a null
 * block state, where Minecraft gives air.
 */
public abstract class Level {
    protected final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, Integer> light = new HashMap<>();
    public double waterHeight;
    public final List<Object> log = new ArrayList<>();
    public final RandomSource random = RandomSource.create();
    public boolean isClientSide() { return !(this instanceof net.minecraft.server.level.ServerLevel); }
    public MinecraftServer getServer() { return null; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
    public int getRawBrightness(BlockPos pos, int skyDarkening) { return Math.max(0, light.getOrDefault(pos, 15) - skyDarkening); }
}
