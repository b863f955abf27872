// Stand-in.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;
public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    // Nothing is drawn: the model is posed and the texture picked, as for a frame.
    public net.minecraft.resources.ResourceLocation render(T entity, float partialTick) { model.setupAnim(entity, 0F, 0F, entity.tickCount + partialTick, 0F, entity.getXRot()); return getTextureLocation(entity); }
}
