// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    private static final ResourceKey<?> REGISTRY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("creative_mode_tab"));
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = ResourceKey.create(REGISTRY, Identifier.withDefaultNamespace("building_blocks"));
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(REGISTRY, Identifier.withDefaultNamespace("ingredients"));
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = ResourceKey.create(REGISTRY, Identifier.withDefaultNamespace("tools_and_utilities"));
    public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(REGISTRY, Identifier.withDefaultNamespace("combat"));

    /** What each tab shows, in the order BuildCreativeModeTabContentsEvent accepted it. */
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> CONTENTS = new LinkedHashMap<>();

    private CreativeModeTabs() {
    }
}
