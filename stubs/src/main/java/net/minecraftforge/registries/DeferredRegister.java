// Stand-in
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.*;
public class DeferredRegister<T> {
    private final Object registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(Object registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends net.minecraft.core.Registry<B>> registryKey, String modid) { return new DeferredRegister<>(registryKey, modid); }
    /**
     * A repeated name is kept as a second entry here, whereas Forge rejects it with an exception.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { RegistryObject<I> object = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name)); entries.put((RegistryObject<T>) object, supplier); return object; }
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener((RegisterEvent event) -> { if (event.registry == registry) entries.forEach((object, supplier) -> event.registered.put(object.getId(), object.value = supplier.get())); }); }
}
