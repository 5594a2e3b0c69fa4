// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.network;

/** Only the way to the server is used: client and server share this process. */
public final class PacketDistributor {
    public static final PacketDistributor SERVER = new PacketDistributor();

    private PacketDistributor() {
    }

    public PacketDistributor noArg() {
        return this;
    }
}
