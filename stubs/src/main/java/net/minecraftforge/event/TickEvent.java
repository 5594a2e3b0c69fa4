// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    public static class PlayerTickEvent {
        public record Post(LogicalSide side, Player player) {
            public static final EventBus<Post> BUS = EventBus.create(Post.class);
        }
    }
}
