/*
 * Client screen for the rift menu, where the player types a seed and sends either a generate or a
 * remove request to the server. The seed text becomes a long only when Generate is pressed. Each
 * tick, Generate is enabled only while the menu reports Jank in its slot. Widgets are built in
 * init, so the tick check waits until they exist. The background, a pulsing slot frame and the
 * labels are drawn with plain fills and text rather than a texture.
 */
package com.elravo.jankcraft.client;

import com.elravo.jankcraft.menu.JankRiftMenu;
import com.elravo.jankcraft.network.JankCraftNetwork;
import com.elravo.jankcraft.network.OpenJankRiftMessage;
import com.elravo.jankcraft.network.RemoveJankRiftMessage;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class JankRiftScreen extends AbstractContainerScreen<JankRiftMenu> {

    private EditBox seedBox;

    private Button generateButton;
    private Button removeButton;

    public JankRiftScreen(JankRiftMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);

        this.imageWidth = 176;
        this.imageHeight = 166;
        // Puts the inventory label at y 72 (166 - 94), measured from the panel's top.
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void init() {
        super.init();

        int left = this.leftPos;
        int top = this.topPos;

        this.seedBox = new EditBox(
                this.font,
                left + 30,
                top + 20,
                116,
                18,
                Component.literal("Seed")
        );
        this.seedBox.setHint(Component.literal("Seed (number or text)"));
        this.seedBox.setMaxLength(64);
        addRenderableWidget(this.seedBox);

        // Make seed box focused so typing works immediately
        this.setInitialFocus(this.seedBox);

        this.generateButton = Button.builder(Component.literal("Generate Rift"), button -> sendGenerateRequest())
                .bounds(left + 30, top + 50, 56, 20)
                .build();
        addRenderableWidget(generateButton);

        this.removeButton = Button.builder(Component.literal("Remove Rift"), button -> sendRemoveRequest())
                .bounds(left + 90, top + 50, 56, 20)
                .build();
        addRenderableWidget(removeButton);
    }

    private void sendGenerateRequest() {
        long seed = parseSeed(seedBox.getValue());
        // Both requests carry menu.containerId, which identifies the open menu they refer to.
        JankCraftNetwork.sendToServer(new OpenJankRiftMessage(menu.containerId, seed));
    }

    private void sendRemoveRequest() {
        JankCraftNetwork.sendToServer(new RemoveJankRiftMessage(menu.containerId));
    }

    /**
     * Blank or all-space text yields the current time in milliseconds, so each blank press gives a
     * different seed. Text such as "42" or "-7" parses directly. Any other text, such as "abc",
     * falls back to its String hash. The hash is cast to long before the multiply, so the product
     * is computed in 64 bits and wraps on overflow.
     */
    private static long parseSeed(String text) {
        String trimmed = text.trim();

        if (trimmed.isEmpty()) {
            return System.currentTimeMillis();
        }

        try {
            return Long.parseLong(trimmed);
        } catch (NumberFormatException ignored) {
            return (long) trimmed.hashCode() * 341873128712L;
        }
    }

    @Override
    protected void containerTick() {
        super.containerTick();

        // containerTick can run while the button is not yet built; without this guard the next
        // line would throw a NullPointerException.
        if (this.generateButton == null) {
            return;
        }

        this.generateButton.active = this.menu.hasJankInSlot();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.renderBackground(graphics, mouseX, mouseY, partialTicks);
        super.render(graphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;

        graphics.fill(left, top, left + this.imageWidth, top + this.imageHeight, 0xDD1C2B18);
        graphics.fill(left + 4, top + 4, left + this.imageWidth - 4, top + 74, 0xAA245F24);

        // Alpha swings between 40 and 100 as the sine of the clock moves from -1 to 1, one full
        // pulse taking about 785 ms (2π / 0.008).
        int pulse = 70 + (int)(Math.sin(System.currentTimeMillis() * 0.008) * 30);
        // The pulse value goes into the top byte as alpha, and the low 24 bits hold the fixed
        // colour.
        int highlight = (pulse << 24) | 0xA9FF63;

        // Drawn one pixel larger on each side than the dark slot square, which goes on top, so a
        // glowing border is left around it.
        graphics.fill(left + 78, top + 34, left + 98, top + 54, highlight);
        graphics.fill(left + 79, top + 35, left + 97, top + 53, 0xAA0C1210);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 0xB8F8A0, false);
        graphics.drawString(this.font, Component.literal("Put Jank in the slot"), 8, 62, 0xFFFFFF, false);
        graphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0xFFFFFF, false);
    }
}
