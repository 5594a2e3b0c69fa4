// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/** Nothing is drawn here. */
public abstract class EntityRenderer<T extends Entity, S> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract S createRenderState();
}
