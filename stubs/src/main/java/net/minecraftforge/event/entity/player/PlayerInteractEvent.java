// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class PlayerInteractEvent {
    /**
     * This event does not extend PlayerInteractEvent here and cannot be cancelled, unlike Forge,
     * where it is a cancellable PlayerInteractEvent.
     */
    public static class EntityInteract {
        public static final EventBus<EntityInteract> BUS = EventBus.create(EntityInteract.class);

        private final Player player;
        private final InteractionHand hand;
        private final Entity target;
        private InteractionResult cancellationResult = InteractionResult.PASS;

        public EntityInteract(Player player, InteractionHand hand, Entity target) {
            this.player = player;
            this.hand = hand;
            this.target = target;
        }

        public Player getEntity() {
            return player;
        }

        public InteractionHand getHand() {
            return hand;
        }

        public Entity getTarget() {
            return target;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(InteractionResult cancellationResult) {
            this.cancellationResult = cancellationResult;
        }
    }
}
