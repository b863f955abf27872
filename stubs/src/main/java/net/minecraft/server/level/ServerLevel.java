// Stand-in
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
/**
 * Each tick here random-ticks every randomly ticking block, unlike Minecraft, which picks a few
 * random positions per chunk section.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public Iterable<Entity> getAllEntities() { return List.copyOf(entities); }
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { log.add(type); return count; }
    public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
        for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved() && entity.getVehicle() == null) { entity.tick(); entity.getPassengers().forEach(Entity::rideTick); }
        Map.copyOf(blocks).forEach((pos, state) -> { if (state.isRandomlyTicking()) state.randomTick(this, pos, random); });
    }
}
