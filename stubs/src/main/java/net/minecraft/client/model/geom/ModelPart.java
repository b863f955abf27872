// Stand-in
package net.minecraft.client.model.geom;
public class ModelPart {
    private final java.util.Map<String, ModelPart> children;
    public float xRot, yRot, zRot;
    public ModelPart(java.util.Map<String, ModelPart> children) { this.children = children; }
    /**
     * A missing child gives null here; Minecraft throws.
     */
    public ModelPart getChild(String name) { return children.get(name); }
}
