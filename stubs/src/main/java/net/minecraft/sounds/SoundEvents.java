// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/** No sound is played; a sound is only its id here. */
public final class SoundEvents {
    public static final Identifier ARMOR_EQUIP_DIAMOND = Identifier.withDefaultNamespace("item.armor.equip_diamond");

    private SoundEvents() {
    }
}
