/*
 * Moves living entities into a separate dimension and back, storing the moved entities' UUIDs in
 * the custom data of the painting item stack. Capturing gives each painting a random id, turns
 * that id into a fixed center in the painting dimension, and lines captured entities up in rows
 * there. Releasing looks each UUID up in any dimension and places the entity around the owner.
 * Each operation edits a copy of the stack's custom tag, writes it back, then renames the stack to
 * show how many entities it holds.
 */
package com.elravo.jankcraft.painting;

import com.elravo.jankcraft.JankCraftMod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;

public final class JankPaintingManager {
    private static final String PAINTING_ID_TAG = "PaintingId";
    private static final String CAPTURED_TAG = "CapturedEntities";

    private JankPaintingManager() {
    }

    public static void captureEntity(ServerPlayer owner, ItemStack paintingStack, Entity target) {
        if (target == null || !target.isAlive()) {
            return;
        }

        ServerLevel paintingLevel = owner.level().getServer().getLevel(JankCraftMod.JANK_PAINTING_LEVEL);
        if (paintingLevel == null) {
            owner.displayClientMessage(Component.literal("Painting land dimension is missing."), false);
            return;
        }

        CompoundTag tag = getCustomTag(paintingStack);
        // A freshly made id reaches the stack only if this capture completes, since the tag is
        // saved only after a successful teleport.
        UUID paintingId = getOrCreatePaintingId(tag);
        List<UUID> captured = readCaptured(tag);

        // Duplicates are refused by UUID, so one entity never takes two slots.
        if (captured.contains(target.getUUID())) {
            owner.displayClientMessage(Component.literal("That entity is already inside this painting."), false);
            return;
        }

        Vec3 center = computePaintingCenter(paintingId);
        int index = captured.size();
        // Slots fill rows of five with x offsets from -2 to 2 and rows 2 blocks apart in z. For
        // example, index 7 gives x offset 7 % 5 - 2 = 0 and z offset (7 / 5) * 2 = 2.
        Vec3 dest = center.add((index % 5) - 2, 0.0, (index / 5) * 2.0);

        // If the teleport fails, the stored list and the name stay as they were.
        boolean teleported = target.teleportTo(paintingLevel, dest.x, dest.y, dest.z, Collections.emptySet(), target.getYRot(), target.getXRot(), true);
        if (!teleported) {
            owner.displayClientMessage(Component.literal("Could not move entity into painting land."), false);
            return;
        }

        captured.add(target.getUUID());
        writeCaptured(tag, captured);
        saveCustomTag(paintingStack, tag);
        updateDisplayName(paintingStack, captured.size());

        owner.displayClientMessage(Component.literal("Captured entity. Painting count: " + captured.size()), false);
    }

    /**
     * Brings every still-living captured entity to the owner's current level and then clears the
     * list, including entries that could not be found. An entity whose teleport fails stays listed.
     */
    public static void releaseEntities(ServerPlayer owner, ItemStack paintingStack) {
        CompoundTag tag = getCustomTag(paintingStack);
        List<UUID> captured = readCaptured(tag);

        if (captured.isEmpty()) {
            owner.displayClientMessage(Component.literal("This painting has no entities inside."), false);
            updateDisplayName(paintingStack, 0);
            return;
        }

        ServerLevel releaseLevel = owner.level();
        Vec3 base = owner.position().add(0.0, 1.0, 0.0);
        int released = 0;
        List<UUID> kept = new ArrayList<>();

        // Positions use the index in the full stored list, so skipped entries leave empty spots in
        // the layout.
        for (int i = 0; i < captured.size(); i++) {
            UUID id = captured.get(i);
            Entity entity = releaseLevel.getEntityInAnyDimension(id);
            if (entity == null || !entity.isAlive()) {
                continue;
            }

            // Rows of four are spaced 1.8 apart and centred on the owner in x. For example, i = 5
            // gives x offset (1 - 1.5) * 1.8 = -0.9 and z offset 1.8.
            double x = base.x + ((i % 4) - 1.5) * 1.8;
            double z = base.z + ((i / 4) * 1.8);
            if (!entity.teleportTo(releaseLevel, x, base.y, z, Collections.emptySet(), entity.getYRot(), entity.getXRot(), true)) {
                kept.add(id);
                continue;
            }
            released++;
        }

        // Missing or dead entities are dropped, so stale UUIDs do not pile up on the stack.
        writeCaptured(tag, kept);
        saveCustomTag(paintingStack, tag);
        updateDisplayName(paintingStack, kept.size());

        owner.displayClientMessage(Component.literal("Released " + released + " entities from the painting."), false);
    }

    private static CompoundTag getCustomTag(ItemStack stack) {
        // Returns a copy, so edits stay off the stack until `saveCustomTag`. A stack without
        // custom data yields an empty tag.
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        return data.copyTag();
    }

    private static void saveCustomTag(ItemStack stack, CompoundTag tag) {
        CustomData.set(DataComponents.CUSTOM_DATA, stack, tag);
    }

    /**
     * A missing, empty or unparseable id is replaced by a new random one, which is written into
     * the tag.
     */
    private static UUID getOrCreatePaintingId(CompoundTag tag) {
        if (tag.contains(PAINTING_ID_TAG)) {
            String existing = tag.getStringOr(PAINTING_ID_TAG, "");
            if (!existing.isEmpty()) {
                try {
                    return UUID.fromString(existing);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }

        UUID newId = UUID.randomUUID();
        tag.putString(PAINTING_ID_TAG, newId.toString());
        return newId;
    }

    /**
     * Empty or malformed entries are skipped silently, so a damaged list reads back as only its
     * valid UUIDs.
     */
    private static List<UUID> readCaptured(CompoundTag tag) {
        List<UUID> ids = new ArrayList<>();
        ListTag list = tag.getListOrEmpty(CAPTURED_TAG);
        for (int i = 0; i < list.size(); i++) {
            String value = list.getStringOr(i, "");
            if (value.isEmpty()) {
                continue;
            }

            try {
                ids.add(UUID.fromString(value));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return ids;
    }

    /**
     * Replaces the whole stored list with the given ids, in order.
     */
    private static void writeCaptured(CompoundTag tag, List<UUID> ids) {
        ListTag list = new ListTag();
        for (UUID id : ids) {
            list.add(StringTag.valueOf(id.toString()));
        }
        tag.put(CAPTURED_TAG, list);
    }

    /**
     * The count shown comes from the caller's list size, not from reading the tag back.
     */
    private static void updateDisplayName(ItemStack stack, int count) {
        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Jank Painting [" + count + "]"));
    }

    // Derives a fixed spot in the painting dimension from the painting's id.
    private static Vec3 computePaintingCenter(UUID paintingId) {
        long mix = paintingId.getMostSignificantBits() ^ paintingId.getLeastSignificantBits();
        // Java's remainder keeps the sign of `mix`, so x runs from -359999 to 119999. The unsigned
        // shift makes z's remainder non-negative, so z runs from -120000 to 119999, and y is
        // always 86.
        int x = (int) (mix % 240000L) - 120000;
        int z = (int) ((mix >>> 22) % 240000L) - 120000;
        return new Vec3(x + 0.5, 86.0, z + 0.5);
    }
}
