/*
 * Draws a chocobo with the model baked from the client's chocobo layer, a 0.7 shadow radius and a
 * texture picked by the entity's colour variant. Each variant maps once to
 * textures/entity/chocobo_ plus its lower-case name, under the mod's namespace, so RED gives
 * chocobo_red.png.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.item.WhistleItem;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChocoboRenderer extends MobRenderer<ChocoboEntity, ChocoboModel> {
    // Built once, because the texture is asked for every frame.
    private static final Map<WhistleItem.ChocoboVariant, ResourceLocation> TEXTURES = new EnumMap<>(WhistleItem.ChocoboVariant.class);

    static {
        for (WhistleItem.ChocoboVariant variant : WhistleItem.ChocoboVariant.values()) {
            TEXTURES.put(variant, ChocoboWhistlesMod.id("textures/entity/chocobo_" + variant.name().toLowerCase(Locale.ROOT) + ".png"));
        }
    }

    public ChocoboRenderer(EntityRendererProvider.Context context) {
        super(context, new ChocoboModel(context.bakeLayer(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER)), 0.7F);
    }

    @Override
    public ResourceLocation getTextureLocation(ChocoboEntity entity) {
        // The static block fills every variant, so for any non-null variant this lookup finds a
        // texture.
        return TEXTURES.get(entity.getVariant());
    }
}
