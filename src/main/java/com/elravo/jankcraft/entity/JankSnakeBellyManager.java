/*
 * Sends a player swallowed by a Jank Snake into a walled prison in the belly dimension, keeps them
 * inside it, and after 12000 ticks launches them back out. sendToBelly rebuilds the whole prison
 * before it records a PrisonSession and teleports the player. The rebuild clears the area, writes
 * the shell, then adds terrain, ruins and mobs. tickPlayer then either holds the player in the box
 * or releases them once the session's release time is reached. Both maps are static, keyed by
 * player UUID and held only in memory. On release a swallow immunity is granted, and sendToBelly
 * checks it so a freshly launched player cannot be swallowed again at once.
 */
package com.elravo.jankcraft.entity;

import com.elravo.jankcraft.JankCraftMod;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class JankSnakeBellyManager {
    /**
     * Active prison stay per player UUID; an entry is created by sendToBelly and removed on
     * release or as soon as tickPlayer sees the player outside the belly dimension.
     */
    private static final Map<UUID, PrisonSession> PRISON_SESSIONS = new ConcurrentHashMap<>();
    /**
     * Remaining swallow-immunity ticks per player UUID; a stored count is always at least 1,
     * because tickSwallowImmunity removes an entry instead of storing 0.
     */
    private static final Map<UUID, Integer> SWALLOW_IMMUNITY_TICKS = new ConcurrentHashMap<>();

    /**
     * Outer faces of the prison shell are x -48..48, z -32..32 and y 60..92, all inclusive, so the
     * walkable interior is x -47..47, z -31..31, y 61..91.
     */
    private static final int PRISON_MIN_X = -48;
    private static final int PRISON_MAX_X = 48;
    private static final int PRISON_MIN_Z = -32;
    private static final int PRISON_MAX_Z = 32;
    private static final int PRISON_FLOOR_Y = 60;
    private static final int PRISON_CEILING_Y = 92;

    /**
     * The spawn point sits two blocks above the floor so the player lands on generated terrain,
     * which rises at most 8 blocks above the floor. The main path at x=0,z=0 is gravel at floor+1
     * with air at floor+2 and floor+3.
     */
    private static final BlockPos PRISON_SPAWN_POS = new BlockPos(0, PRISON_FLOOR_Y + 2, 0);
    /**
     * 12000 ticks, which is 10 minutes at 20 ticks per second, added to the belly level's game
     * time to get the release time.
     */
    private static final int RELEASE_AFTER_TICKS = 10 * 20 * 60;
    /**
     * 600 ticks, or 30 seconds, of swallow immunity granted on release.
     */
    private static final int RELEASE_IMMUNITY_TICKS = 30 * 20;

    private JankSnakeBellyManager() {
    }

    /**
     * Does nothing while the player still has swallow immunity. Otherwise it rebuilds the prison,
     * records where and how the player stood, and moves them to the spawn point. The session reads
     * position and rotation before teleportTo changes them.
     */
    public static void sendToBelly(ServerPlayer player, UUID snakeId) {
        UUID playerId = player.getUUID();
        if (SWALLOW_IMMUNITY_TICKS.getOrDefault(playerId, 0) > 0) {
            return;
        }

        ServerLevel currentLevel = player.level();
        if (currentLevel == null) {
            return;
        }

        // Falls back to the player's current level when the belly dimension isn't available;
        // buildPrisonBox then skips its clearing pass, which only runs in the belly dimension.
        ServerLevel bellyLevel = currentLevel.getServer().getLevel(JankCraftMod.JANK_SNAKE_BELLY_LEVEL);
        if (bellyLevel == null) {
            bellyLevel = currentLevel;
        }

        // Rebuilt on every swallow, so blocks changed by earlier prisoners are restored and the
        // villagers and zombies in the box are replaced.
        buildPrisonBox(bellyLevel);

        PRISON_SESSIONS.put(
                playerId,
                new PrisonSession(
                        currentLevel.dimension(),
                        player.position(),
                        player.getYRot(),
                        player.getXRot(),
                        snakeId,
                        bellyLevel.getGameTime() + RELEASE_AFTER_TICKS
                )
        );

        // The empty relative set makes every coordinate absolute; x and z get +0.5 so the player
        // lands in the middle of the spawn block.
        player.teleportTo(
                bellyLevel,
                PRISON_SPAWN_POS.getX() + 0.5D,
                PRISON_SPAWN_POS.getY(),
                PRISON_SPAWN_POS.getZ() + 0.5D,
                Collections.emptySet(),
                player.getYRot(),
                player.getXRot(),
                true
        );
        // Clears burning so fire carried in from the outside world stops on arrival.
        player.setRemainingFireTicks(0);
        player.displayClientMessage(Component.literal("You entered the Jank Snake belly. Survive 10 min."), false);
    }

    /**
     * Counts down swallow immunity on every call. On the server it then drops the session if the
     * player is not in the belly dimension, releases them once the level's game time reaches the
     * release time, or else pulls them back into the box. A player in the belly dimension with no
     * session, such as after a restart empties the in-memory map, is only held by this method and
     * never released.
     */
    public static void tickPlayer(ServerPlayer player) {
        // Placed ahead of the client-side return, so the countdown runs on every call.
        tickSwallowImmunity(player.getUUID());

        if (player.level().isClientSide()) {
            return;
        }

        // Leaving the belly dimension any other way ends the session here, so a later return does
        // not reuse an old release time.
        if (!player.level().dimension().equals(JankCraftMod.JANK_SNAKE_BELLY_LEVEL)) {
            PRISON_SESSIONS.remove(player.getUUID());
            return;
        }

        PrisonSession session = PRISON_SESSIONS.get(player.getUUID());
        // Example: swallowed at belly game time 5000 gives a release time of 17000, and the first
        // tick at or after 17000 launches the player.
        if (session != null && player.level().getGameTime() >= session.releaseGameTime()) {
            launchOutOfSnake(player, session);
            return;
        }

        // Reached before the release time, or when there is no session at all.
        holdInPrisonBox(player);
    }

    /**
     * Ends the session and grants immunity, then picks a destination. The first choice is 1 block
     * above the top of the swallowing snake's bounding box, if that snake is alive in a server
     * level. Otherwise it is 1 block above the saved origin in the saved dimension, or in the
     * overworld if that dimension isn't available.
     */
    private static void launchOutOfSnake(ServerPlayer player, PrisonSession session) {
        PRISON_SESSIONS.remove(player.getUUID());
        giveSwallowImmunity(player.getUUID());

        ServerLevel sourceLevel = player.level();
        MinecraftServer server = sourceLevel.getServer();

        ServerLevel targetLevel = null;
        Vec3 targetPos = null;

        if (session.snakeId() != null) {
            Entity entity = sourceLevel.getEntityInAnyDimension(session.snakeId());
            if (entity instanceof JankSnakeEntity snake && snake.isAlive() && snake.level() instanceof ServerLevel snakeLevel) {
                targetLevel = snakeLevel;
                targetPos = snake.position().add(0.0D, snake.getBbHeight() + 1.0D, 0.0D);
            }
        }

        if (targetLevel == null) {
            targetLevel = server.getLevel(session.originDimension());
            if (targetLevel == null) {
                targetLevel = server.overworld();
            }
            // originPos is the player's position at swallow time, raised by 1 block.
            targetPos = session.originPos().add(0.0D, 1.0D, 0.0D);
        }

        // Restores the rotation saved at swallow time rather than the rotation used inside the
        // belly.
        player.teleportTo(
                targetLevel,
                targetPos.x,
                targetPos.y,
                targetPos.z,
                Collections.emptySet(),
                session.yRot(),
                session.xRot(),
                true
        );
        // Sends the player straight up at 1.25 blocks per tick; fall distance is reset so the
        // launch starts with no accumulated fall.
        player.setDeltaMovement(0.0D, 1.25D, 0.0D);
        player.resetFallDistance();
        player.displayClientMessage(Component.literal("You got launched out of the Jank Snake!"), false);
    }

    /**
     * The feet block must lie inside the interior bounds, one block in from each shell face. For
     * example, feet at y=60, the floor layer, or at x=48 count as outside and send the player back
     * to the spawn point with their current rotation.
     */
    private static void holdInPrisonBox(ServerPlayer player) {
        BlockPos feet = player.blockPosition();
        boolean outside = feet.getX() < PRISON_MIN_X + 1
                || feet.getX() > PRISON_MAX_X - 1
                || feet.getY() < PRISON_FLOOR_Y + 1
                || feet.getY() > PRISON_CEILING_Y - 1
                || feet.getZ() < PRISON_MIN_Z + 1
                || feet.getZ() > PRISON_MAX_Z - 1;

        if (outside) {
            player.teleportTo(
                    player.level(),
                    PRISON_SPAWN_POS.getX() + 0.5D,
                    PRISON_SPAWN_POS.getY(),
                    PRISON_SPAWN_POS.getZ() + 0.5D,
                    Collections.emptySet(),
                    player.getYRot(),
                    player.getXRot(),
                    true
            );
        }
    }

    /**
     * Works in passes whose order matters: clear, shell, then contents. In the belly dimension a
     * margin of 16 blocks in x and z and 6 in y is first set to air (x -64..64, y 54..98, z
     * -48..48). The shell pass then writes every block of x -48..48, y 60..92, z -32..32:
     * JANK_BEDROCK on any face and air inside, wiping the previous interior. Flag 3 on setBlock
     * notifies neighbours and sends the change to clients.
     */
    private static void buildPrisonBox(ServerLevel level) {
        if (level.dimension().equals(JankCraftMod.JANK_SNAKE_BELLY_LEVEL)) {
            for (int x = PRISON_MIN_X - 16; x <= PRISON_MAX_X + 16; x++) {
                for (int y = PRISON_FLOOR_Y - 6; y <= PRISON_CEILING_Y + 6; y++) {
                    for (int z = PRISON_MIN_Z - 16; z <= PRISON_MAX_Z + 16; z++) {
                        level.setBlock(new BlockPos(x, y, z), Blocks.AIR.defaultBlockState(), 3);
                    }
                }
            }
        }

        for (int x = PRISON_MIN_X; x <= PRISON_MAX_X; x++) {
            for (int y = PRISON_FLOOR_Y; y <= PRISON_CEILING_Y; y++) {
                for (int z = PRISON_MIN_Z; z <= PRISON_MAX_Z; z++) {
                    boolean wall = x == PRISON_MIN_X || x == PRISON_MAX_X
                            || y == PRISON_FLOOR_Y || y == PRISON_CEILING_Y
                            || z == PRISON_MIN_Z || z == PRISON_MAX_Z;
                    level.setBlock(
                            new BlockPos(x, y, z),
                            wall ? JankCraftMod.JANK_BEDROCK.get().defaultBlockState() : Blocks.AIR.defaultBlockState(),
                            3
                    );
                }
            }
        }

        // Terrain goes in before the structures so they overwrite it, and mobs come last so their
        // spawn search sees the finished blocks.
        buildBellyTerrain(level);
        buildSwallowedStructures(level);
        populateVillagers(level);
        populateJankZombies(level);
    }

    /**
     * Fills each interior column from floor+1 up to a height given by three summed waves, caps it
     * with a top block, then carves the path over it.
     */
    private static void buildBellyTerrain(ServerLevel level) {
        for (int x = PRISON_MIN_X + 1; x <= PRISON_MAX_X - 1; x++) {
            for (int z = PRISON_MIN_Z + 1; z <= PRISON_MAX_Z - 1; z++) {
                // The wave sum lies between -6.7 and 6.7, so after rounding the clamp only bites
                // on the low side: the offset spans -1..7 and topY spans 60..68. At x=0, z=0 the
                // sum is 0 + 2.3 + 0 = 2.3, which rounds to 2, so topY is 63.
                int heightOffset = Mth.clamp(
                        (int) Math.round((Math.sin(x * 0.17D) * 2.8D) + (Math.cos(z * 0.19D) * 2.3D) + (Math.sin((x + z) * 0.11D) * 1.6D)),
                        -1,
                        7
                );
                int topY = PRISON_FLOOR_Y + 1 + heightOffset;
                BlockState filler = selectTerrainBlock(x, z, false);
                for (int y = PRISON_FLOOR_Y + 1; y <= topY; y++) {
                    level.setBlock(new BlockPos(x, y, z), filler, 3);
                }
                // Written after the filler, replacing the filler block at topY. When the offset is
                // -1, topY is the floor layer at 60, the filler loop doesn't run, and this top
                // block is set on that layer.
                level.setBlock(new BlockPos(x, topY, z), selectTerrainBlock(x, z, true), 3);
            }
        }

        carveMainPath(level);
    }

    /**
     * Depends only on the column, so every rebuild gives the same pattern. Top blocks: sample 0-1
     * moss, 2-4 coarse dirt, 5 mud, 6-9 dirt. Filler: 0-2 packed mud, 3-5 dirt, 6-9 stone.
     */
    private static BlockState selectTerrainBlock(int x, int z, boolean top) {
        // floorMod keeps the result in 0..9 for negative coordinates: x=-1, z=0 gives -31, which
        // maps to 9 (dirt on stone), while x=1, z=0 gives 1 (moss on packed mud).
        int sample = Math.floorMod((x * 31) + (z * 17), 10);
        if (top) {
            if (sample <= 1) return Blocks.MOSS_BLOCK.defaultBlockState();
            if (sample <= 4) return Blocks.COARSE_DIRT.defaultBlockState();
            if (sample == 5) return Blocks.MUD.defaultBlockState();
            return Blocks.DIRT.defaultBlockState();
        }

        if (sample <= 2) return Blocks.PACKED_MUD.defaultBlockState();
        if (sample <= 5) return Blocks.DIRT.defaultBlockState();
        return Blocks.STONE.defaultBlockState();
    }

    /**
     * Runs after the terrain fill so the gravel and air overwrite it; x stops at ±44, three
     * columns short of the interior edge at ±47.
     */
    private static void carveMainPath(ServerLevel level) {
        int y = PRISON_FLOOR_Y + 1;
        // A 5-wide gravel strip along z=-2..2 is laid at floor+1 with two blocks of air above it.
        // Higher terrain in those columns is left above that.
        for (int x = -44; x <= 44; x++) {
            for (int z = -2; z <= 2; z++) {
                level.setBlock(new BlockPos(x, y, z), Blocks.GRAVEL.defaultBlockState(), 3);
                level.setBlock(new BlockPos(x, y + 1, z), Blocks.AIR.defaultBlockState(), 3);
                level.setBlock(new BlockPos(x, y + 2, z), Blocks.AIR.defaultBlockState(), 3);
            }
        }
    }

    /**
     * Removes villagers already in the interior, then spawns five persistent villagers at fixed
     * spots in the north-west of the box, near the village ruin.
     */
    private static void populateVillagers(ServerLevel level) {
        // Spans from x=-47, y=61, z=-31 to the inner faces of the opposite walls, so mobs left
        // from the previous build are caught.
        AABB bounds = new AABB(PRISON_MIN_X + 1, PRISON_FLOOR_Y + 1, PRISON_MIN_Z + 1, PRISON_MAX_X, PRISON_CEILING_Y, PRISON_MAX_Z);
        List<Villager> existingVillagers = level.getEntitiesOfClass(Villager.class, bounds);
        for (Villager villager : existingVillagers) {
            // Clearing first keeps the count at five after each rebuild instead of letting it
            // grow.
            villager.discard();
        }

        BlockPos[] spawnPositions = new BlockPos[]{
                new BlockPos(-30, PRISON_FLOOR_Y + 3, -15),
                new BlockPos(-26, PRISON_FLOOR_Y + 3, -12),
                new BlockPos(-22, PRISON_FLOOR_Y + 3, -17),
                new BlockPos(-18, PRISON_FLOOR_Y + 3, -13),
                new BlockPos(-14, PRISON_FLOOR_Y + 3, -18)
        };

        for (BlockPos spawnPos : spawnPositions) {
            // Terrain and structures can reach floor+3 or higher, so each spawn is raised until it
            // has two blocks of air.
            while (!level.getBlockState(spawnPos).isAir() || !level.getBlockState(spawnPos.above()).isAir()) {
                spawnPos = spawnPos.above();
            }
            // create can return null, in which case that spot gets no villager.
            Villager villager = EntityType.VILLAGER.create(level, EntitySpawnReason.MOB_SUMMONED);
            if (villager != null) {
                villager.setPos(spawnPos.getX() + 0.5D, spawnPos.getY(), spawnPos.getZ() + 0.5D);
                // Marked persistent so it does not despawn.
                villager.setPersistenceRequired();
                level.addFreshEntity(villager);
            }
        }
    }

    /**
     * Same clear-then-spawn pattern as populateVillagers, for five zombies east of the centre,
     * each named and given the mod's sword and full armour set. getEntitiesOfClass also matches
     * subclasses, so any Zombie subtype inside the interior is discarded.
     */
    private static void populateJankZombies(ServerLevel level) {
        AABB bounds = new AABB(PRISON_MIN_X + 1, PRISON_FLOOR_Y + 1, PRISON_MIN_Z + 1, PRISON_MAX_X, PRISON_CEILING_Y, PRISON_MAX_Z);
        List<Zombie> existingZombies = level.getEntitiesOfClass(Zombie.class, bounds);
        for (Zombie zombie : existingZombies) {
            zombie.discard();
        }

        BlockPos[] spawnPositions = new BlockPos[]{
                new BlockPos(12, PRISON_FLOOR_Y + 3, -10),
                new BlockPos(18, PRISON_FLOOR_Y + 3, -6),
                new BlockPos(24, PRISON_FLOOR_Y + 3, 2),
                new BlockPos(16, PRISON_FLOOR_Y + 3, 10),
                new BlockPos(8, PRISON_FLOOR_Y + 3, 14)
        };

        for (BlockPos spawnPos : spawnPositions) {
            // Raised the same way as the villagers, until the spawn block and the one above it are
            // both air.
            while (!level.getBlockState(spawnPos).isAir() || !level.getBlockState(spawnPos.above()).isAir()) {
                spawnPos = spawnPos.above();
            }
            Zombie zombie = EntityType.ZOMBIE.create(level, EntitySpawnReason.MOB_SUMMONED);
            if (zombie != null) {
                zombie.setPos(spawnPos.getX() + 0.5D, spawnPos.getY(), spawnPos.getZ() + 0.5D);
                zombie.setPersistenceRequired();
                zombie.setCustomName(Component.literal("Jank Zombie"));
                zombie.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(JankCraftMod.JANK_SWORD.get()));
                zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(JankCraftMod.JANK_HELMET.get()));
                zombie.setItemSlot(EquipmentSlot.CHEST, new ItemStack(JankCraftMod.JANK_CHESTPLATE.get()));
                zombie.setItemSlot(EquipmentSlot.LEGS, new ItemStack(JankCraftMod.JANK_LEGGINGS.get()));
                zombie.setItemSlot(EquipmentSlot.FEET, new ItemStack(JankCraftMod.JANK_BOOTS.get()));
                level.addFreshEntity(zombie);
            }
        }
    }

    /**
     * Each ruin has its origin on floor+1 and overwrites only the blocks it sets, so terrain
     * higher than a ruin's base stays wherever nothing is written over it.
     */
    private static void buildSwallowedStructures(ServerLevel level) {
        buildVillageRuin(level, new BlockPos(-34, PRISON_FLOOR_Y + 1, -18));
        buildShipwreckRuin(level, new BlockPos(18, PRISON_FLOOR_Y + 1, 10));
        buildTempleRuin(level, new BlockPos(-10, PRISON_FLOOR_Y + 1, 18));
        buildRuinedPortal(level, new BlockPos(30, PRISON_FLOOR_Y + 1, -16));
        buildMineshaftDebris(level, new BlockPos(0, PRISON_FLOOR_Y + 1, -24));
    }

    /**
     * An 11 x 8 cobblestone base with four-high oak log corner posts, one course of plank wall, a
     * doorway at x+5 on the front, two panes in the back wall and two slab beams at height 5.
     */
    private static void buildVillageRuin(ServerLevel level, BlockPos origin) {
        for (int x = 0; x < 11; x++) {
            for (int z = 0; z < 8; z++) {
                level.setBlock(origin.offset(x, 0, z), Blocks.COBBLESTONE.defaultBlockState(), 3);
            }
        }

        for (int y = 1; y <= 4; y++) {
            level.setBlock(origin.offset(0, y, 0), Blocks.OAK_LOG.defaultBlockState(), 3);
            level.setBlock(origin.offset(10, y, 0), Blocks.OAK_LOG.defaultBlockState(), 3);
            level.setBlock(origin.offset(0, y, 7), Blocks.OAK_LOG.defaultBlockState(), 3);
            level.setBlock(origin.offset(10, y, 7), Blocks.OAK_LOG.defaultBlockState(), 3);
        }

        for (int x = 1; x < 10; x++) {
            level.setBlock(origin.offset(x, 1, 0), Blocks.OAK_PLANKS.defaultBlockState(), 3);
            level.setBlock(origin.offset(x, 1, 7), Blocks.OAK_PLANKS.defaultBlockState(), 3);
        }
        for (int z = 1; z < 7; z++) {
            level.setBlock(origin.offset(0, 1, z), Blocks.OAK_PLANKS.defaultBlockState(), 3);
            level.setBlock(origin.offset(10, 1, z), Blocks.OAK_PLANKS.defaultBlockState(), 3);
        }

        // Cut after the wall course so it replaces the plank at x+5; the second air block clears
        // any terrain standing above it.
        level.setBlock(origin.offset(5, 1, 0), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(origin.offset(5, 2, 0), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(origin.offset(3, 1, 7), Blocks.GLASS_PANE.defaultBlockState(), 3);
        level.setBlock(origin.offset(7, 1, 7), Blocks.GLASS_PANE.defaultBlockState(), 3);

        for (int x = 1; x < 10; x++) {
            level.setBlock(origin.offset(x, 5, 2), Blocks.OAK_SLAB.defaultBlockState(), 3);
            level.setBlock(origin.offset(x, 5, 5), Blocks.OAK_SLAB.defaultBlockState(), 3);
        }

        level.setBlock(origin.offset(2, 1, 2), Blocks.CRAFTING_TABLE.defaultBlockState(), 3);
        level.setBlock(origin.offset(2, 1, 3), Blocks.FURNACE.defaultBlockState(), 3);
        level.setBlock(origin.offset(8, 1, 5), Blocks.RED_BED.defaultBlockState(), 3);
    }

    /**
     * A 16-long hull along +x whose half-width tapers from 5 in the middle to 2 at the ends. It
     * has a one-block rail on its outer edge, plus a mast and a yard.
     */
    private static void buildShipwreckRuin(ServerLevel level, BlockPos origin) {
        for (int x = 0; x < 16; x++) {
            // Integer division: x=0 gives 2 + 0/2 = 2, x=7 gives 2 + 7/2 = 5, and x=8 gives 2 +
            // min(8,7)/2 = 5, so the hull is symmetric.
            int width = 2 + Math.min(x, 15 - x) / 2;
            for (int z = -width; z <= width; z++) {
                level.setBlock(origin.offset(x, 0, z), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
                if (Math.abs(z) == width) {
                    level.setBlock(origin.offset(x, 1, z), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
                }
            }
        }

        for (int y = 1; y <= 7; y++) {
            level.setBlock(origin.offset(8, y, 0), Blocks.SPRUCE_LOG.defaultBlockState(), 3);
        }
        // The yard runs through the mast at x+8, replacing its log at height 6 with a plank.
        for (int x = 5; x <= 11; x++) {
            level.setBlock(origin.offset(x, 6, 0), Blocks.SPRUCE_PLANKS.defaultBlockState(), 3);
        }

        level.setBlock(origin.offset(3, 1, 0), Blocks.BARREL.defaultBlockState(), 3);
        // At x+12 the half-width is 3, so both chests sit inside the rail.
        level.setBlock(origin.offset(12, 1, -1), Blocks.CHEST.defaultBlockState(), 3);
        level.setBlock(origin.offset(12, 1, 1), Blocks.CHEST.defaultBlockState(), 3);
    }

    /**
     * A 10 x 10 sandstone base with four chiselled corner pillars and a 2 x 2 blue terracotta
     * centre, with one TNT block on top of it.
     */
    private static void buildTempleRuin(ServerLevel level, BlockPos origin) {
        for (int x = 0; x < 10; x++) {
            for (int z = 0; z < 10; z++) {
                level.setBlock(origin.offset(x, 0, z), Blocks.SANDSTONE.defaultBlockState(), 3);
            }
        }

        for (int y = 1; y <= 4; y++) {
            level.setBlock(origin.offset(0, y, 0), Blocks.CHISELED_SANDSTONE.defaultBlockState(), 3);
            level.setBlock(origin.offset(9, y, 0), Blocks.CHISELED_SANDSTONE.defaultBlockState(), 3);
            level.setBlock(origin.offset(0, y, 9), Blocks.CHISELED_SANDSTONE.defaultBlockState(), 3);
            level.setBlock(origin.offset(9, y, 9), Blocks.CHISELED_SANDSTONE.defaultBlockState(), 3);
        }

        level.setBlock(origin.offset(4, 1, 4), Blocks.BLUE_TERRACOTTA.defaultBlockState(), 3);
        level.setBlock(origin.offset(5, 1, 4), Blocks.BLUE_TERRACOTTA.defaultBlockState(), 3);
        level.setBlock(origin.offset(4, 1, 5), Blocks.BLUE_TERRACOTTA.defaultBlockState(), 3);
        level.setBlock(origin.offset(5, 1, 5), Blocks.BLUE_TERRACOTTA.defaultBlockState(), 3);

        level.setBlock(origin.offset(4, 2, 4), Blocks.TNT.defaultBlockState(), 3);
    }

    /**
     * An obsidian frame 5 wide and 6 high in the x-y plane, with crying obsidian on its right
     * column and a gap in the top at x+2. Netherrack and magma trail behind it along +z.
     */
    private static void buildRuinedPortal(ServerLevel level, BlockPos origin) {
        for (int y = 0; y < 6; y++) {
            level.setBlock(origin.offset(0, y, 0), Blocks.OBSIDIAN.defaultBlockState(), 3);
            level.setBlock(origin.offset(4, y, 0), Blocks.CRYING_OBSIDIAN.defaultBlockState(), 3);
        }
        // The bottom row is written after the columns, so the crying obsidian at (4,0) becomes
        // obsidian.
        for (int x = 0; x <= 4; x++) {
            level.setBlock(origin.offset(x, 0, 0), Blocks.OBSIDIAN.defaultBlockState(), 3);
            if (x != 2) {
                level.setBlock(origin.offset(x, 5, 0), Blocks.OBSIDIAN.defaultBlockState(), 3);
            }
        }
        // Clears two blocks inside the frame that terrain may fill.
        level.setBlock(origin.offset(2, 1, 0), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(origin.offset(2, 2, 0), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(origin.offset(2, 0, 1), Blocks.NETHERRACK.defaultBlockState(), 3);
        level.setBlock(origin.offset(2, 0, 2), Blocks.MAGMA_BLOCK.defaultBlockState(), 3);
    }

    /**
     * A 29-block plank track along x with rails, five support frames, a chest and a barrel.
     */
    private static void buildMineshaftDebris(ServerLevel level, BlockPos origin) {
        for (int x = -14; x <= 14; x++) {
            level.setBlock(origin.offset(x, 0, 0), Blocks.OAK_PLANKS.defaultBlockState(), 3);
            // Java's % keeps the sign, so negative odd x give -1 and get no rail, while every even
            // x, negative ones included, gets one.
            if (x % 2 == 0) {
                level.setBlock(origin.offset(x, 1, 0), Blocks.RAIL.defaultBlockState(), 3);
            }
        }

        // Frames stand at x = -12, -6, 0, 6, 12; the crossbeam at height 4 replaces the top fence
        // block on both sides, leaving three fence blocks per post.
        for (int x = -12; x <= 12; x += 6) {
            for (int y = 1; y <= 4; y++) {
                level.setBlock(origin.offset(x, y, -1), Blocks.DARK_OAK_FENCE.defaultBlockState(), 3);
                level.setBlock(origin.offset(x, y, 1), Blocks.DARK_OAK_FENCE.defaultBlockState(), 3);
            }
            level.setBlock(origin.offset(x, 4, -1), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
            level.setBlock(origin.offset(x, 4, 0), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
            level.setBlock(origin.offset(x, 4, 1), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
        }

        // These replace the rails at x+6 and x-6, both of which are even.
        level.setBlock(origin.offset(6, 1, 0), Blocks.CHEST.defaultBlockState(), 3);
        level.setBlock(origin.offset(-6, 1, 0), Blocks.BARREL.defaultBlockState(), 3);
    }

    /**
     * Decrements the stored count. A count of 1 or less removes the entry instead, so 600 ticks of
     * immunity end on the 600th call.
     */
    private static void tickSwallowImmunity(UUID playerId) {
        Integer ticks = SWALLOW_IMMUNITY_TICKS.get(playerId);
        if (ticks == null) {
            return;
        }
        if (ticks <= 1) {
            SWALLOW_IMMUNITY_TICKS.remove(playerId);
            return;
        }
        SWALLOW_IMMUNITY_TICKS.put(playerId, ticks - 1);
    }

    /**
     * Overwrites any remaining count with the full 600 ticks.
     */
    private static void giveSwallowImmunity(UUID playerId) {
        SWALLOW_IMMUNITY_TICKS.put(playerId, RELEASE_IMMUNITY_TICKS);
    }

    /**
     * Snapshot taken at swallow time: where to return the player, the rotation to restore, which
     * snake to launch them from, and the belly game time at which they are released.
     */
    private record PrisonSession(
            ResourceKey<Level> originDimension,
            Vec3 originPos,
            float yRot,
            float xRot,
            UUID snakeId,
            long releaseGameTime
    ) {
    }
}
