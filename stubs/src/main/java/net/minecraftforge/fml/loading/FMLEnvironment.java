// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /** The physical side; settable here so a run can play a dedicated server. */
    public static Dist dist = Dist.CLIENT;

    private FMLEnvironment() {
    }
}
