// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.gui.screens;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** Keeps the screen constructor per menu type and opens the client's side of a menu the server opened. */
public final class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new ConcurrentHashMap<>();

    private MenuScreens() {
    }

    public static <M extends AbstractContainerMenu> void register(MenuType<M> type, ScreenConstructor<M> constructor) {
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void create(MenuType<M> type, int containerId, Inventory inventory, Component title) {
        ScreenConstructor<M> constructor = (ScreenConstructor<M>) SCREENS.get(type);
        if (constructor != null) {
            // The buffer is always empty here; Forge passes the extra data the server wrote on
            // opening.
            M menu = type.create(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()));
            Minecraft.getInstance().setScreen(constructor.create(menu, inventory, title));
        }
    }

    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        AbstractContainerScreen<M> create(M menu, Inventory inventory, Component title);
    }
}
