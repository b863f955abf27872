// Stand-in
package net.minecraft.client.model.geom.builders;
/**
 * Texture width and height are ignored here.
 */
public record LayerDefinition(MeshDefinition mesh) {
    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh); }
    public net.minecraft.client.model.geom.ModelPart bakeRoot() { return mesh.getRoot().bake(); }
}
