// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
