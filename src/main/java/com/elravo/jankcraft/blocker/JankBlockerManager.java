/*
 * Moves players into a generated room in a separate blocker dimension that stands for a source
 * block, and brings them back. enterBlock derives a fixed room position from the source dimension,
 * position and block id, rebuilds the room there, records a Session keyed by player UUID and
 * teleports the player to its centre. tickPlayer and onSourceBlockBreak read the shared SESSIONS
 * map and call exitPlayer once the source block is gone or changed. exitPlayer removes the session
 * and restores the saved position and facing.
 */
package com.elravo.jankcraft.blocker;

import com.elravo.jankcraft.JankCraftMod;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public final class JankBlockerManager {
    /**
     * One entry per player; a later put for the same player replaces the earlier one.
     * ConcurrentHashMap lets onSourceBlockBreak remove entries while iterating.
     */
    private static final Map<UUID, Session> SESSIONS = new ConcurrentHashMap<>();

    /**
     * Room centre height; the room spans BASE_Y - 8 to BASE_Y + 10, so 78 to 96.
     */
    private static final int BASE_Y = 86;
    private static final int ROOM_HALF = 12;

    private JankBlockerManager() {
    }

    public static void enterBlock(ServerPlayer player, ServerLevel sourceLevel, BlockPos sourcePos, BlockState sourceState) {
        ServerLevel blockerLevel = sourceLevel.getServer().getLevel(JankCraftMod.JANK_BLOCKER_LEVEL);
        if (blockerLevel == null) {
            player.displayClientMessage(Component.literal("Blocker dimension is missing."), false);
            return;
        }

        // The registry key string feeds both the position hash and the palette choice, so one
        // block type always gets one palette.
        String blockId = String.valueOf(ForgeRegistries.BLOCKS.getKey(sourceState.getBlock()));
        BlockPos origin = computeCenter(sourceLevel.dimension(), sourcePos.asLong(), blockId);
        // The room is rebuilt on every entry, but seeds taken from the source position and block
        // id make it come out the same each time.
        BlockPos spawn = generateInterior(blockerLevel, origin, blockId, sourcePos.asLong());

        // Return and source dimension are both the source level here. The return position is where
        // the player stood, not the source block, and only the Block, not the full state, is kept
        // for tickPlayer's check.
        SESSIONS.put(player.getUUID(), new Session(
                sourceLevel.dimension(),
                player.position(),
                player.getYRot(),
                player.getXRot(),
                sourceLevel.dimension(),
                sourcePos.immutable(),
                sourceState.getBlock()
        ));

        teleport(player, blockerLevel, Vec3.atCenterOf(spawn), player.getYRot(), player.getXRot());
        player.displayClientMessage(Component.literal("Inside block: " + blockId + ". Break the source block to eject, or crouch-right-click blocker to exit."), false);
    }

    public static void onSourceBlockBreak(ServerLevel level, BlockPos brokenPos) {
        // Every matching session is handled, since several players can be inside the same source
        // block.
        for (Map.Entry<UUID, Session> entry : SESSIONS.entrySet()) {
            Session session = entry.getValue();
            if (!session.sourceDimension().equals(level.dimension()) || !session.sourcePos().equals(brokenPos)) {
                continue;
            }

            ServerPlayer player = level.getServer().getPlayerList().getPlayer(entry.getKey());
            if (player != null) {
                // exitPlayer removes the entry itself; offline players have nothing to teleport,
                // so their entry is just dropped.
                exitPlayer(player, true);
            } else {
                SESSIONS.remove(entry.getKey());
            }
        }
    }

    public static void tickPlayer(ServerPlayer player) {
        Session session = SESSIONS.get(player.getUUID());
        if (session == null) {
            return;
        }

        // A player who left the blocker dimension some other way loses the session without being
        // sent back.
        if (!player.level().dimension().equals(JankCraftMod.JANK_BLOCKER_LEVEL)) {
            SESSIONS.remove(player.getUUID());
            return;
        }

        ServerLevel sourceLevel = player.level().getServer().getLevel(session.sourceDimension());
        if (sourceLevel == null) {
            exitPlayer(player, true);
            return;
        }

        BlockState current = sourceLevel.getBlockState(session.sourcePos());
        // Compares Block identity, so a state change of the same block keeps the player inside,
        // while air or another block ejects.
        if (current.getBlock() != session.sourceBlock()) {
            exitPlayer(player, true);
        }
    }

    public static void exitPlayer(ServerPlayer player, boolean ejectedByBreak) {
        // Removing first makes a second call a no-op, so overlapping exits from tickPlayer and
        // onSourceBlockBreak teleport only once.
        Session session = SESSIONS.remove(player.getUUID());
        if (session == null) {
            return;
        }

        ServerLevel returnLevel = player.level().getServer().getLevel(session.returnDimension());
        if (returnLevel == null) {
            // With no level for the recorded dimension, the saved coordinates are used in the
            // overworld.
            returnLevel = player.level().getServer().overworld();
        }

        teleport(player, returnLevel, session.returnPos(), session.yRot(), session.xRot());

        if (ejectedByBreak) {
            player.displayClientMessage(Component.literal("Source block changed. You were ejected."), false);
        } else {
            player.displayClientMessage(Component.literal("You left the block interior."), false);
        }
    }

    private static void teleport(ServerPlayer player, ServerLevel level, Vec3 target, float yRot, float xRot) {
        player.teleportTo(level, target.x, target.y, target.z, Collections.emptySet(), yRot, xRot, true);
        // Clears fall distance built up before the jump. The 30-tick cooldown also makes
        // JankRiftPortalBlock ignore the player right after arrival.
        player.resetFallDistance();
        player.setPortalCooldown(30);
    }

    private static BlockPos computeCenter(ResourceKey<Level> sourceDimension, long sourceHash, String blockId) {
        // Xorshift scramble so neighbouring source blocks map to distant interiors
        long seeded = sourceHash ^ blockId.hashCode() ^ sourceDimension.toString().hashCode();
        seeded ^= (seeded << 13);
        seeded ^= (seeded >>> 7);
        seeded ^= (seeded << 17);

        int x = (int) (seeded % 220000L) - 110000;
        // The unsigned shift clears the top bits, so the remainder is 0..219999 and z lands in
        // -110000..109999; a remainder of 5000 gives z = -105000.
        int z = (int) ((seeded >>> 19) % 220000L) - 110000;
        return new BlockPos(x, BASE_Y, z);
    }

    private static BlockPos generateInterior(ServerLevel level, BlockPos center, String blockId, long seed) {
        Palette palette = pickPalette(blockId);
        RandomSource random = RandomSource.create(seed ^ blockId.hashCode());

        // nextInt(4) is 0..3, so roomHalf is 11..14; with 11 the room is 23 blocks wide.
        int roomHalf = ROOM_HALF + random.nextInt(4) - 1;
        int minY = BASE_Y - 8;
        int maxY = BASE_Y + 10;

        int minX = center.getX() - roomHalf;
        int maxX = center.getX() + roomHalf;
        int minZ = center.getZ() - roomHalf;
        int maxZ = center.getZ() + roomHalf;

        // Fills the whole box: the outer layer becomes palette wall and everything inside is
        // cleared to air, wiping the previous build. With roomHalf 11 that is 23 x 19 x 23 blocks,
        // each set with flag 3 to update neighbours and clients.
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    boolean shell = x == minX || x == maxX || y == minY || y == maxY || z == minZ || z == maxZ;
                    level.setBlock(new BlockPos(x, y, z), shell ? palette.wall() : Blocks.AIR.defaultBlockState(), 3);
                }
            }
        }

        // The floor lies one block above the bottom shell; a three-wide cross through the centre
        // uses the accent block.
        for (int x = minX + 1; x <= maxX - 1; x++) {
            for (int z = minZ + 1; z <= maxZ - 1; z++) {
                boolean aisle = Math.abs(x - center.getX()) <= 1 || Math.abs(z - center.getZ()) <= 1;
                BlockState floor = aisle ? palette.accent() : palette.floor();
                level.setBlock(new BlockPos(x, minY + 1, z), floor, 3);
            }
        }

        // Columns stand two in from each corner, leaving a one-block gap to the walls, and run
        // from above the floor to just under the ceiling.
        placeColumn(level, new BlockPos(minX + 2, minY + 2, minZ + 2), maxY - 1, palette.accent());
        placeColumn(level, new BlockPos(maxX - 2, minY + 2, minZ + 2), maxY - 1, palette.accent());
        placeColumn(level, new BlockPos(minX + 2, minY + 2, maxZ - 2), maxY - 1, palette.accent());
        placeColumn(level, new BlockPos(maxX - 2, minY + 2, maxZ - 2), maxY - 1, palette.accent());

        // Lamps hang just under the ceiling every four blocks, starting three in; with roomHalf 11
        // that is offsets -8, -4, 0, 4, 8 on each axis, 25 lamps.
        for (int x = minX + 3; x <= maxX - 3; x += 4) {
            for (int z = minZ + 3; z <= maxZ - 3; z += 4) {
                level.setBlock(new BlockPos(x, maxY - 1, z), palette.light(), 3);
            }
        }

        // Each offset is in -(roomHalf-2)..roomHalf-2. With roomHalf 11 that is -9..9, so decor
        // never lands on a wall. Spots already taken, such as by columns, are skipped, and so is
        // the centre, where the player spawns.
        int decorCount = 10 + random.nextInt(8);
        // Draws that hit an occupied spot are not retried, so fewer than decorCount blocks may be
        // placed.
        for (int i = 0; i < decorCount; i++) {
            int x = center.getX() + random.nextInt((roomHalf * 2) - 3) - roomHalf + 2;
            int z = center.getZ() + random.nextInt((roomHalf * 2) - 3) - roomHalf + 2;
            BlockPos pos = new BlockPos(x, minY + 2, z);
            if (level.getBlockState(pos).isAir() && (x != center.getX() || z != center.getZ())) {
                level.setBlock(pos, palette.decor(), 3);
            }
        }

        // The spawn is the air block above the floor crossing, which decor skips.
        return new BlockPos(center.getX(), minY + 2, center.getZ());
    }

    private static void placeColumn(ServerLevel level, BlockPos base, int topY, BlockState state) {
        for (int y = base.getY(); y <= topY; y++) {
            level.setBlock(new BlockPos(base.getX(), y, base.getZ()), state, 3);
        }
    }

    private static Palette pickPalette(String blockId) {
        // Checks run in order and the first match wins: minecraft:sandstone contains stone, so it
        // gets the deepslate palette before the sand check is reached.
        String value = blockId.toLowerCase();
        if (value.contains("deepslate") || value.contains("stone") || value.contains("ore")) {
            return new Palette(
                    Blocks.DEEPSLATE_BRICKS.defaultBlockState(),
                    Blocks.COBBLED_DEEPSLATE.defaultBlockState(),
                    Blocks.POLISHED_DEEPSLATE.defaultBlockState(),
                    Blocks.SEA_LANTERN.defaultBlockState(),
                    Blocks.TUFF.defaultBlockState()
            );
        }
        if (value.contains("wood") || value.contains("log") || value.contains("plank") || value.contains("leaves")) {
            return new Palette(
                    Blocks.SPRUCE_PLANKS.defaultBlockState(),
                    Blocks.OAK_PLANKS.defaultBlockState(),
                    Blocks.STRIPPED_SPRUCE_WOOD.defaultBlockState(),
                    Blocks.SHROOMLIGHT.defaultBlockState(),
                    Blocks.MOSS_BLOCK.defaultBlockState()
            );
        }
        if (value.contains("sand") || value.contains("desert")) {
            return new Palette(
                    Blocks.CUT_SANDSTONE.defaultBlockState(),
                    Blocks.SANDSTONE.defaultBlockState(),
                    Blocks.CHISELED_SANDSTONE.defaultBlockState(),
                    Blocks.GLOWSTONE.defaultBlockState(),
                    Blocks.SMOOTH_SANDSTONE.defaultBlockState()
            );
        }
        if (value.contains("nether") || value.contains("crimson") || value.contains("warped")) {
            return new Palette(
                    Blocks.POLISHED_BLACKSTONE_BRICKS.defaultBlockState(),
                    Blocks.BLACKSTONE.defaultBlockState(),
                    Blocks.BASALT.defaultBlockState(),
                    Blocks.SHROOMLIGHT.defaultBlockState(),
                    Blocks.MAGMA_BLOCK.defaultBlockState()
            );
        }
        if (value.contains("snow") || value.contains("ice")) {
            return new Palette(
                    Blocks.PACKED_ICE.defaultBlockState(),
                    Blocks.BLUE_ICE.defaultBlockState(),
                    Blocks.SNOW_BLOCK.defaultBlockState(),
                    Blocks.SEA_LANTERN.defaultBlockState(),
                    Blocks.ICE.defaultBlockState()
            );
        }

        // Anything unmatched gets the mod's own block as wall.
        return new Palette(
                JankCraftMod.JANK_BLOCK.get().defaultBlockState(),
                Blocks.MOSS_BLOCK.defaultBlockState(),
                Blocks.GREEN_CONCRETE.defaultBlockState(),
                Blocks.GLOWSTONE.defaultBlockState(),
                Blocks.SLIME_BLOCK.defaultBlockState()
        );
    }

    /**
     * wall fills the shell, floor and accent make the floor and aisle, accent also makes the
     * columns, light the ceiling lamps and decor the scattered blocks.
     */
    private record Palette(BlockState wall, BlockState floor, BlockState accent, BlockState light, BlockState decor) {
    }

    /**
     * returnPos and the rotations restore the player on exit; the source fields identify the block
     * whose change or break ejects them.
     */
    private record Session(
            ResourceKey<Level> returnDimension,
            Vec3 returnPos,
            float yRot,
            float xRot,
            ResourceKey<Level> sourceDimension,
            BlockPos sourcePos,
            Block sourceBlock
    ) {
    }
}
