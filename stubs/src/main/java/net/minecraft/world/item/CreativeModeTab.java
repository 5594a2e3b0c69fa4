// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.item;

/** Tabs are only named here, by the keys in CreativeModeTabs. */
public final class CreativeModeTab {
    private CreativeModeTab() {
    }
}
