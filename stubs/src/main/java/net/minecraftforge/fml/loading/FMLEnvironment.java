// Stand-in
package net.minecraftforge.fml.loading;
public class FMLEnvironment {
    /**
     * Assignable and null until set in this stub, unlike Forge, where it is final and fixed at
     * launch.
     */
    public static net.minecraftforge.api.distmarker.Dist dist;
}
