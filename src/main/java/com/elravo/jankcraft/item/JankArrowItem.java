package com.elravo.jankcraft.item;

import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;

/*
 * Arrow for the jank bow. The bow shoots what is in the minecraft:arrows item tag, which the mod's
 * data adds this arrow to.
 */

public class JankArrowItem extends ArrowItem {
    /**
     * No overrides, so it fires the standard arrow entity that ArrowItem makes.
     */
    public JankArrowItem(Item.Properties pProperties) {
        super(pProperties);
    }
}
