// Stand-in
package net.minecraft.resources;
/**
 * Namespace and path are not validated here.
 */
public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public String toString() { return getNamespace + ":" + getPath; }
}
