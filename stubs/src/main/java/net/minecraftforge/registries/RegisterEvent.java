// Stand-in
package net.minecraftforge.registries;
import java.util.*;
public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    public final Object registry;
    public final Map<net.minecraft.resources.ResourceLocation, Object> registered = new LinkedHashMap<>();
    public RegisterEvent(Object registry) { this.registry = registry; }
}
