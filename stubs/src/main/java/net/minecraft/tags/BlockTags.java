// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = new TagKey<>(Identifier.withDefaultNamespace("incorrect_for_diamond_tool"));

    private BlockTags() {
    }
}
