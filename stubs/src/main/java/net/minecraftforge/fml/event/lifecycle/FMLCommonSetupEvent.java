// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class FMLCommonSetupEvent {
    public static EventBus<FMLCommonSetupEvent> getBus(BusGroup modBusGroup) {
        return EventBus.create(modBusGroup, FMLCommonSetupEvent.class);
    }

    /** The loader runs on one thread here, so the work runs at once. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
