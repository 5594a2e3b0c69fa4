// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.effect;

/** Effects are not simulated; this only names one. */
public record MobEffect(String name) {
}
