// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.item.component;

import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

/** Eating is not simulated; the builder keeps nothing. */
public final class Consumable {
    private Consumable() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder consumeSeconds(float seconds) {
            return this;
        }

        public Builder onConsume(ApplyStatusEffectsConsumeEffect effect) {
            return this;
        }

        public Consumable build() {
            return new Consumable();
        }
    }
}
