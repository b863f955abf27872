package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;

import java.util.Locale;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChocoboRenderer extends MobRenderer<ChocoboEntity, ChocoboModel> {
    public ChocoboRenderer(EntityRendererProvider.Context context) {
        super(context, new ChocoboModel(context.bakeLayer(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER)), 0.7F);
    }

    @Override
    public ResourceLocation getTextureLocation(ChocoboEntity entity) {
        return ChocoboWhistlesMod.id("textures/entity/chocobo_" + entity.getVariant().name().toLowerCase(Locale.ROOT) + ".png");
    }
}
