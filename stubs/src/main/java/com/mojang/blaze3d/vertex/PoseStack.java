// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package com.mojang.blaze3d.vertex;

/** Nothing is drawn here, so the transforms are no-ops. */
public class PoseStack {
    /**
     * The host's PoseStack scales the current pose here; this stub drops the call.
     */
    public void scale(float x, float y, float z) {
    }
}
