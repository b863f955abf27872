// Stand-in
package net.minecraft.server;
import java.util.function.BooleanSupplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.event.TickEvent;
/**
 * Only an overworld exists here, so getAllLevels holds no other dimension, unlike Minecraft.
 */
public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    public ServerLevel overworld() { return overworld; }
    public Iterable<ServerLevel> getAllLevels() { return java.util.List.of(overworld); }
    public PlayerList getPlayerList() { return playerList; }
    public void tickServer(BooleanSupplier hasTimeLeft) { post(TickEvent.Phase.START); overworld.tick(hasTimeLeft); post(TickEvent.Phase.END); }
    private void post(TickEvent.Phase phase) { net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this)); }
}
