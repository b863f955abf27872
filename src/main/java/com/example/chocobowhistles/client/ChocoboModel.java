/*
 * Builds a chocobo's box mesh and poses it each frame from the entity it draws. getLayerDefinition
 * lays out a body carrying neck, head, tail and wings, plus two legs on the root, on a 64 by 64
 * texture. The constructor fetches the parts it moves by those same names, so a renamed or moved
 * part must change in both places. setupAnim turns the neck with the head angles, swings the legs
 * in opposite phase and rolls the wings by the entity's wing values.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.entity.ChocoboEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ChocoboModel extends EntityModel<ChocoboEntity> {
    private final ModelPart neck;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart rightWing;
    private final ModelPart leftWing;

    public ChocoboModel(ModelPart root) {
        ModelPart body = root.getChild("body");
        this.neck = body.getChild("neck");
        this.rightWing = body.getChild("right_wing");
        this.leftWing = body.getChild("left_wing");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    public static LayerDefinition getLayerDefinition() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", box(-5, -5, -8, 10, 10, 16), PartPose.offset(0, 7, 0));
        PartDefinition neck = body.addOrReplaceChild("neck", box(-2, -12, -2, 4, 12, 4), PartPose.offset(0, -2, -7));
        // As a child of the neck placed at its top, the head turns with the neck.
        neck.addOrReplaceChild("head", box(-3, -5, -6, 6, 5, 8), PartPose.offset(0, -12, 0));
        body.addOrReplaceChild("tail", box(-4, -2, 0, 8, 4, 6), PartPose.offset(0, -2, 8));
        // The wings hang from the top of the body, so a roll about z spreads them.
        body.addOrReplaceChild("right_wing", box(-1, 0, -6, 1, 8, 12), PartPose.offset(-5, -4, 0));
        body.addOrReplaceChild("left_wing", box(0, 0, -6, 1, 8, 12), PartPose.offset(5, -4, 0));
        root.addOrReplaceChild("right_leg", box(-1.5F, 0, -1.5F, 3, 12, 3), PartPose.offset(-3, 12, 0));
        root.addOrReplaceChild("left_leg", box(-1.5F, 0, -1.5F, 3, 12, 3), PartPose.offset(3, 12, 0));
        return LayerDefinition.create(mesh, 64, 64);
    }

    private static CubeListBuilder box(float x, float y, float z, float width, float height, float depth) {
        return CubeListBuilder.create().addBox(x, y, z, width, height, depth);
    }

    @Override
    public void setupAnim(ChocoboEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.neck.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        this.neck.xRot = headPitch * Mth.DEG_TO_RAD;
        // With limbSwingAmount 1 the right leg tilts 1.4 radians at limbSwing 0 and minus 1.4 near
        // limbSwing 4.72, where the cosine reaches -1; an amount of 0 holds both legs still.
        this.rightLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftLeg.xRot = -this.rightLeg.xRot;

        // Both are 0 on the ground, so the wings stay folded; in the air the beat never closes them.
        float spread = entity.getWingAnimationStrength() * (0.6F + 0.5F * Mth.sin(ageInTicks * entity.getWingAnimationSpeed()));
        // Opposite signs mirror the roll on the two sides; with strength 1 the spread runs from
        // 0.1 to 1.1 radians as the sine goes from -1 to 1.
        this.rightWing.zRot = spread;
        this.leftWing.zRot = -spread;
    }
}
