// Stand-in
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.*;
public class SpawnPlacementRegisterEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Records nothing, unlike Forge, which stores the placement.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, net.minecraft.world.level.levelgen.Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {}
    public enum Operation { REPLACE }
}
