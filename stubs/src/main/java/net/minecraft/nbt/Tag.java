// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
