// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.entity;

/** Block effects on entities are not simulated; the host hands in an empty one. */
public interface InsideBlockEffectApplier {
}
