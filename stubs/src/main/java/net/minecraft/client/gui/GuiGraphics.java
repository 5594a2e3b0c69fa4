// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Nothing is drawn here, so every call is a no-op. */
public class GuiGraphics {
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
    }
}
