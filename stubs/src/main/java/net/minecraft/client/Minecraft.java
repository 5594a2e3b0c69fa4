// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;

/** The local client. Client and server run in one process here, so its player is the server's player object. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public ServerPlayer player;
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // The size is fixed at 427 by 240 here, while the host passes the window's scaled GUI
            // size.
            screen.init(427, 240);
        }
    }

    /** Copies the slot stacks of the server's menu into the client's copy, as the host syncs them, then ticks the screen. */
    public void tick() {
        if (screen instanceof AbstractContainerScreen<?> containerScreen && player != null && player.containerMenu != null
                && player.containerMenu.containerId == containerScreen.getMenu().containerId) {
            for (int slot = 0; slot < player.containerMenu.slots.size(); slot++) {
                containerScreen.getMenu().getSlot(slot).set(player.containerMenu.getSlot(slot).getItem().copy());
            }
        }
        if (screen != null) {
            screen.tick();
        }
    }
}
