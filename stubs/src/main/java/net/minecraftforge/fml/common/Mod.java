// Stand-in
package net.minecraftforge.fml.common;
/**
 * Lacks runtime retention, unlike Forge's, so reflection cannot see it.
 */
public @interface Mod {
    String value();
    @interface EventBusSubscriber {
        String modid();
        net.minecraftforge.api.distmarker.Dist[] value();
        Bus bus();
        enum Bus { FORGE }
    }
}
