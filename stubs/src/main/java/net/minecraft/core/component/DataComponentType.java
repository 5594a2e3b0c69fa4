// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
