// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.renderer.entity.state;

/** Nothing is rendered, so the state carries nothing. */
public class LivingEntityRenderState {
}
