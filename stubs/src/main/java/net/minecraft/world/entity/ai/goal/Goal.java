// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.entity.ai.goal;

/** Goals are only kept: no AI runs here. */
public abstract class Goal {
}
