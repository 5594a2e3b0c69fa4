// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT,
    SERVER
}
