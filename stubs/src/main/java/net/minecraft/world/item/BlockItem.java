// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    /** Places the block on top of the clicked one, as a click on its top face does. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        context.getLevel().setBlock(context.getClickedPos().above(), block.defaultBlockState(), 3);
        // Shrinks in creative mode too, unlike Minecraft.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
