// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

/**
 * Equality uses the location alone here, so tags of different registries with one name are equal;
 * Minecraft's key also compares its registry.
 */
public record TagKey<T>(Identifier location) {
}
