// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.item;

/** Drawing and shooting are not simulated. */
public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }
}
