// Stand-in
package net.minecraft.client;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.event.TickEvent;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final SoundManager soundManager = new SoundManager();
    public final Options options = new Options();
    public net.minecraft.client.player.LocalPlayer player;
    public static Minecraft getInstance() { return INSTANCE; }
    public SoundManager getSoundManager() { return soundManager; }
    /**
     * Only ticks sounds between the two events, unlike the full client tick.
     */
    public void tick() { post(TickEvent.Phase.START); soundManager.tick(false); post(TickEvent.Phase.END); }
    private void post(TickEvent.Phase phase) { net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase)); }
}
