// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = (float) getAttribute(Attributes.MAX_HEALTH).getBaseValue();
    }

    /** Base values come from the supplier registered for the type, else from each attribute's default. */
    public AttributeInstance getAttribute(Attribute attribute) {
        // Creates a missing instance, where Minecraft returns null for an attribute the type's
        // supplier lacks.
        return attributes.computeIfAbsent(attribute, key -> new AttributeInstance(DefaultAttributes.getSupplier(getType()).getBaseValue(key)));
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        // No clamping here; Minecraft keeps health between zero and the maximum health.
        this.health = health;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0.0F;
    }

    public boolean addEffect(MobEffectInstance effect) {
        return effects.add(effect);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }
}
