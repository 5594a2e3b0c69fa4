// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.fml.javafmlmod;

import java.util.List;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private final BusGroup modBusGroup = BusGroup.create("mod");

    public BusGroup getModBusGroup() {
        return modBusGroup;
    }

    /**
     * Loads a mod as Forge does: its constructor, registration registry by registry, attributes,
     * common setup, the client's renderers and setup on the physical client, then the creative tabs.
     */
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            RegisterEvent.getBus(context.modBusGroup).post(new RegisterEvent(registry));
        }
        EntityAttributeCreationEvent.BUS.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent.getBus(context.modBusGroup).post(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterRenderers.BUS.post(new EntityRenderersEvent.RegisterRenderers());
            FMLClientSetupEvent.getBus(context.modBusGroup).post(new FMLClientSetupEvent());
        }
        // Only these four tabs get a contents event here; Forge posts one for every creative tab.
        for (var tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.COMBAT)) {
            BuildCreativeModeTabContentsEvent.BUS.post(new BuildCreativeModeTabContentsEvent(tab));
        }
    }
}
