/*
 * Draws the snake entity with the vanilla silverfish model and a mod texture, stretched into a
 * longer, flatter body. It needs no entity-specific render data, so the plain living-entity render
 * state is created and used.
 */
package com.elravo.jankcraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.elravo.jankcraft.entity.JankSnakeEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.silverfish.SilverfishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class JankSnakeRenderer extends MobRenderer<JankSnakeEntity, LivingEntityRenderState, SilverfishModel> {
    private static final Identifier JANK_SNAKE_TEXTURE =
            Identifier.fromNamespaceAndPath("jankcraft", "textures/entity/jank_snake.png");

    public JankSnakeRenderer(EntityRendererProvider.Context context) {
        // 0.35f is the shadow radius passed to MobRenderer.
        super(context, new SilverfishModel(context.bakeLayer(ModelLayers.SILVERFISH)), 0.35f);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState renderState) {
        return JANK_SNAKE_TEXTURE;
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
        // Scales the model 4.6 times in width and length but only 2.4 times in height, so the
        // snake ends up flatter in proportion than a silverfish.
        poseStack.scale(4.6F, 2.4F, 4.6F);
    }
}
