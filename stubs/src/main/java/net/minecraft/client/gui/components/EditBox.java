// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(message);
    }

    /**
     * The hint is dropped here, while the host shows it while the box is empty.
     */
    public void setHint(Component hint) {
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    /** Keeps the text up to the max length, as typing into the box would. */
    public void setValue(String text) {
        this.value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }
}
