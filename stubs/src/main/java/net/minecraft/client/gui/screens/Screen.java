// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected final Font font = Minecraft.getInstance().font;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() {
        return widgets;
    }

    /**
     * Does nothing here; Minecraft focuses the widget.
     */
    protected void setInitialFocus(AbstractWidget widget) {
    }

    public void tick() {
    }

    /**
     * Draws nothing here; Minecraft renders the screen's widgets.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
    }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
    }
}
