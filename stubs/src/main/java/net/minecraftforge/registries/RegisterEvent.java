// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

/** Posted once per registry, in registration order. */
public record RegisterEvent(ForgeRegistry<?> registry) {
    public static EventBus<RegisterEvent> getBus(BusGroup modBusGroup) {
        return EventBus.create(modBusGroup, RegisterEvent.class);
    }
}
