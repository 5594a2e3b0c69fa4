/*
 * Builds and tears down a personal pocket area for each player in the rift dimension, and moves
 * players between it and the dimension they left from. openRift hashes a seed into a far-off
 * center and runs generateRiftArea in this order: clear a box, fill a wavy circular floor, find
 * the spawn column, then add towers, trees, plants and mobs. It then builds one portal at each end
 * and stores a RiftTravelData under the player's UUID. handlePortalTouch, returnToOverworld and
 * removeRift read that entry to travel both ways or to erase both ends. Terrain depends only on
 * the seed, and trees, plants and mobs draw from RandomSource streams seeded from it, so they also
 * repeat for a seed in the same world state.
 */
package com.elravo.jankcraft.rift;

import com.elravo.jankcraft.JankCraftMod;
import com.elravo.jankcraft.entity.JankSnakeEntity;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.animal.sheep.Sheep;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;

public final class JankRiftManager {
    /**
     * Radius of the circular floor, measured from the center column; clearRiftArea clears 12
     * blocks further than this on every side.
     */
    private static final int RIFT_RADIUS = 160;
    /**
     * Y of every rift center, so the floor bottom sits at 88 - 18 = 70.
     */
    private static final int RIFT_BASE_Y = 88;
    private static final int RIFT_FLOOR_DEPTH = 18;
    /**
     * The surface scan runs from base + 34 down to base - 28, i.e. y 122 to 60, which stays inside
     * the cleared box of base - 30 to base + 36.
     */
    private static final int RIFT_SURFACE_SCAN_UP = 34;
    private static final int RIFT_SURFACE_SCAN_DOWN = 28;

    /**
     * One entry per player UUID, held in a static map. It is written by openRift and removed only
     * by removeRift, so going back and forth reuses the same entry.
     */
    private static final Map<UUID, RiftTravelData> PLAYER_TRAVEL_DATA = new ConcurrentHashMap<>();

    private JankRiftManager() {
    }

    public static void openRift(ServerPlayer player, long seed) {
        // Despite the variable name, this is whatever dimension the player stands in; it becomes
        // returnDimension and receives the outgoing portal.
        ServerLevel overworld = player.level();
        ServerLevel riftLevel = overworld.getServer().getLevel(JankCraftMod.JANK_RIFT_LEVEL);
        if (riftLevel == null) {
            player.displayClientMessage(Component.literal("Jank Rift dimension is missing."), false);
            return;
        }

        // Build and register a deterministic rift for this seed, then link both portals.
        BlockPos riftCenter = computeRiftCenter(seed);
        // Generation clears and rebuilds the whole area on every call, so reopening a seed that
        // was used before overwrites it rather than reusing it.
        BlockPos riftSpawn = generateRiftArea(riftLevel, riftCenter, seed);
        // Both portals stand two blocks to the side of the player's position and of the rift
        // spawn, so arriving or returning never puts the player inside a frame or portal block.
        BlockPos overworldPortalBase = player.blockPosition().offset(0, 1, 2);
        BlockPos riftPortalBase = riftSpawn.offset(0, 1, 2);
        buildPortal(overworld, overworldPortalBase);
        buildPortal(riftLevel, riftPortalBase);

        // put replaces any earlier entry for this player. returnPos is the player's exact
        // position, not the portal, so returning lands them where they opened the rift.
        PLAYER_TRAVEL_DATA.put(
            player.getUUID(),
            new RiftTravelData(
                overworld.dimension(),
                player.position(),
                player.getYRot(),
                player.getXRot(),
                riftCenter,
                overworldPortalBase,
                riftPortalBase,
                riftSpawn
            )
        );

        giveReturner(player);
        // atCenterOf adds 0.5 to y and this adds 1 more. With riftSpawn already one above the
        // ground block, feet land about 2.5 blocks above the ground, and teleport clears the fall
        // distance.
        teleport(player, riftLevel, Vec3.atCenterOf(riftSpawn).add(0.0D, 1.0D, 0.0D), player.getYRot(), player.getXRot());
        player.displayClientMessage(Component.literal("Rift opened with seed " + seed + ". Use the portal or returner to leave."), false);
        // Puts the vanilla portal cooldown of 80 ticks on the player once they have arrived.
        player.setPortalCooldown(80);
    }

    /**
     * Three cases: inside the rift it sends the player back; with no stored entry it opens a new
     * rift from a random seed; otherwise it re-enters the stored rift without regenerating it.
     */
    public static void handlePortalTouch(ServerPlayer player) {
        if (player.level().dimension().equals(JankCraftMod.JANK_RIFT_LEVEL)) {
            returnToOverworld(player);
            return;
        }

        RiftTravelData data = PLAYER_TRAVEL_DATA.get(player.getUUID());
        if (data == null) {
            openRift(player, player.getRandom().nextLong());
            return;
        }

        ServerLevel riftLevel = player.level().getServer().getLevel(JankCraftMod.JANK_RIFT_LEVEL);
        if (riftLevel == null) {
            return;
        }

        // Re-entry leaves the stored return position and portals as they are, so a later return
        // still goes to where the rift was first opened.
        giveReturner(player);
        teleport(player, riftLevel, Vec3.atCenterOf(data.riftSpawn()).add(0.0D, 1.0D, 0.0D), player.getYRot(), player.getXRot());
        player.displayClientMessage(Component.literal("You stepped into the Jank Rift portal."), false);
    }

    /**
     * Returns false and does nothing unless the player is in the rift dimension; otherwise it
     * teleports, takes one returner and returns true.
     */
    public static boolean returnToOverworld(ServerPlayer player) {
        if (!player.level().dimension().equals(JankCraftMod.JANK_RIFT_LEVEL)) {
            return false;
        }

        RiftTravelData data = PLAYER_TRAVEL_DATA.get(player.getUUID());
        ServerLevel target = null;
        Vec3 targetPos = null;
        float yRot = player.getYRot();
        float xRot = player.getXRot();

        // The entry is only read here, not removed, so the player can walk back in through the
        // portal later.
        if (data != null) {
            target = player.level().getServer().getLevel(data.returnDimension());
            targetPos = data.returnPos().add(0.0D, 1.0D, 0.0D);
            yRot = data.yRot();
            xRot = data.xRot();
        }

        // Covers both a missing entry and a stored dimension the server no longer has: the player
        // goes to the server overworld at the world respawn point.
        if (target == null || targetPos == null) {
            target = player.level().getServer().overworld();
            LevelData.RespawnData respawnData = player.level().getServer().getRespawnData();
            targetPos = Vec3.atCenterOf(respawnData.pos()).add(0.0D, 1.0D, 0.0D);
        }

        teleport(player, target, targetPos, yRot, xRot);
        // Runs after the teleport; if the player holds no returner it changes nothing.
        consumeReturner(player);
        player.displayClientMessage(Component.literal("Returned to the Overworld."), false);
        player.setPortalCooldown(80);
        return true;
    }

    public static void removeRift(ServerPlayer player) {
        // Remove terrain and portal blocks from both ends and clear stored travel metadata.
        RiftTravelData data = PLAYER_TRAVEL_DATA.remove(player.getUUID());
        if (data == null) {
            player.displayClientMessage(Component.literal("No rift exists to remove yet."), false);
            return;
        }

        ServerLevel riftLevel = player.level().getServer().getLevel(JankCraftMod.JANK_RIFT_LEVEL);
        if (riftLevel != null) {
            // Clears the same box that generation cleared, around the stored center, whatever
            // dimension the player is in at the time.
            clearRiftArea(riftLevel, data.riftCenter());
            removePortal(riftLevel, data.riftPortalBase());
        }

        ServerLevel origin = player.level().getServer().getLevel(data.returnDimension());
        if (origin != null) {
            removePortal(origin, data.overworldPortalBase());
        }

        player.displayClientMessage(Component.literal("Jank Rift removed."), false);
    }

    private static void teleport(ServerPlayer player, ServerLevel level, Vec3 pos, float yRot, float xRot) {
        // The empty relative-flag set makes all coordinates and rotations absolute.
        player.teleportTo(level, pos.x, pos.y, pos.z, Collections.emptySet(), yRot, xRot, true);
        player.resetFallDistance();
    }

    /**
     * Keeps at most one returner from this path: nothing is added if any stack of the item is
     * already in the inventory.
     */
    private static void giveReturner(ServerPlayer player) {
        if (player.getInventory().contains(stack -> stack.is(JankCraftMod.JANK_RETURNER.get()))) {
            return;
        }
        player.getInventory().add(new ItemStack(JankCraftMod.JANK_RETURNER.get()));
    }

    /**
     * Shrinks only the first stack found, by one, then stops scanning.
     */
    private static void consumeReturner(ServerPlayer player) {
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (!stack.is(JankCraftMod.JANK_RETURNER.get())) {
                continue;
            }
            stack.shrink(1);
            if (stack.isEmpty()) {
                // Replaces the emptied stack in its slot with the shared EMPTY stack.
                player.getInventory().setItem(slot, ItemStack.EMPTY);
            }
            return;
        }
    }

    /**
     * Java's % keeps the sign, so x falls in -299999..99999 from a signed mixed value. The
     * unsigned >>> 21 leaves a non-negative value, so z falls in -100000..99999. For example, a
     * remainder of 5 gives -99995.
     */
    private static BlockPos computeRiftCenter(long seed) {
        long mixed = mixSeed(seed);
        int x = (int) (mixed % 200000L) - 100000;
        int z = (int) ((mixed >>> 21) % 200000L) - 100000;
        return new BlockPos(x, RIFT_BASE_Y, z);
    }

    /**
     * Mixes all 64 bits with shifts and multiplications so that nearby seeds land on unrelated
     * centers; the same seed always gives the same result.
     */
    private static long mixSeed(long seed) {
        long x = seed;
        x ^= (x >>> 33);
        x *= 0xff51afd7ed558ccdL;
        x ^= (x >>> 33);
        x *= 0xc4ceb9fe1a85ec53L;
        x ^= (x >>> 33);
        return x;
    }

    private static BlockPos generateRiftArea(ServerLevel level, BlockPos center, long seed) {
        // Generate a smooth-ish multi-block floor heightmap for mountainous contours.
        clearRiftArea(level, center);

        for (int x = -RIFT_RADIUS; x <= RIFT_RADIUS; x++) {
            for (int z = -RIFT_RADIUS; z <= RIFT_RADIUS; z++) {
                // Euclidean distance limits the floor to a disc; corner columns of the square loop
                // are skipped.
                double dist = Math.sqrt(x * x + z * z);
                if (dist > RIFT_RADIUS) {
                    continue;
                }

                // Three sine and cosine ripples with amplitudes 7.2, 5.6 and 4.0; the seed shifts
                // their phases. The sum stays within ±16.8.
                double wave = Math.sin((x + seed * 0.0018D) * 0.085D) * 7.2D
                    + Math.cos((z - seed * 0.0021D) * 0.075D) * 5.6D
                    + Math.sin((x + z + seed * 0.0007D) * 0.060D) * 4.0D;
                // Despite its name this lowers the ground: at distance 160 it is floor(19.2) = 19
                // blocks, so the floor slopes down toward the rim.
                int edgeLift = (int) Math.floor(dist * 0.12D);
                // With a wave of 0, the center column tops out at 88 + 8 = 96 and a rim column at
                // 88 - 19 + 8 = 77.
                int topY = center.getY() + (int) Math.round(wave) - edgeLift + 8;
                int minY = center.getY() - RIFT_FLOOR_DEPTH;
                // Columns whose top would not rise above the floor bottom get no blocks. At the
                // rim, a wave of -7 gives 88 - 7 - 19 + 8 = 70, so that column stays empty.
                if (topY <= minY) {
                    continue;
                }

                // Every column is solid from y 70 up to its top, so findSurfaceY only ever meets
                // the floor or things built on it.
                for (int y = minY; y <= topY; y++) {
                    BlockPos pos = center.offset(x, y - center.getY(), z);
                    boolean surface = y == topY;
                    // Flag 3 sends a block update to neighbors and syncs the change to clients.
                    level.setBlock(pos, pickTerrainBlock(x, y, z, seed, surface), 3);
                }
            }
        }

        // The spawn is one block above the first non-air block at the center column. The scan
        // range of +34/-28 around the base covers the generated floor, whose top is base + 8 ±
        // about 17 and whose bottom is base - 18.
        int groundY = findSurfaceY(level, center.getX(), center.getZ(), center.getY() + RIFT_SURFACE_SCAN_UP, center.getY() - RIFT_SURFACE_SCAN_DOWN);
        // The spawn is taken before towers, trees and mobs are placed, so it reflects bare terrain
        // only.
        BlockPos spawn = new BlockPos(center.getX(), groundY + 1, center.getZ());

        // Each later step scans for the surface with findSurfaceY, so the order matters: trees can
        // sit on towers, plants can land on canopies, and mobs stand on whatever is highest.
        placeJankSetPieces(level, center, seed);
        placeJankTrees(level, center, seed);
        placeJankPlants(level, center, seed);
        spawnJankMobs(level, center, spawn, seed);
        return spawn;
    }

    /**
     * Uses a position hash reduced to 0..99 by floorMod. Surface blocks are 12% ore, 18% slime,
     * 22% moss and 48% jank block. Lower blocks are 15% ore, 20% mud and 65% jank block. For
     * example, x = 1, z = 0, y = 96 and seed 5 give 31 + 1248 + 5 = 1284, which hashes to 84: a
     * jank block.
     */
    private static BlockState pickTerrainBlock(int x, int y, int z, long seed, boolean surface) {
        int hash = Math.floorMod((int) (x * 31L + z * 17L + y * 13L + seed), 100);
        if (surface) {
            if (hash < 12) {
                return JankCraftMod.JANK_ORE.get().defaultBlockState();
            }
            if (hash < 30) {
                return Blocks.SLIME_BLOCK.defaultBlockState();
            }
            if (hash < 52) {
                return Blocks.MOSS_BLOCK.defaultBlockState();
            }
            return JankCraftMod.JANK_BLOCK.get().defaultBlockState();
        }

        if (hash < 15) {
            return JankCraftMod.JANK_ORE.get().defaultBlockState();
        }
        if (hash < 35) {
            return Blocks.MUD.defaultBlockState();
        }
        return JankCraftMod.JANK_BLOCK.get().defaultBlockState();
    }

    /**
     * Scans down from topY and returns the first non-air y. It also returns minY when the whole
     * column is air, so callers cannot tell that case from a block exactly at minY.
     */
    private static int findSurfaceY(ServerLevel level, int x, int z, int topY, int minY) {
        for (int y = topY; y >= minY; y--) {
            BlockState state = level.getBlockState(new BlockPos(x, y, z));
            if (!state.isAir()) {
                return y;
            }
        }
        return minY;
    }

    private static void placeJankSetPieces(ServerLevel level, BlockPos center, long seed) {
        // Between 22 and 35 towers, from the seed cast to int.
        int towers = 22 + Math.floorMod((int) seed, 14);
        int spread = RIFT_RADIUS - 10;

        for (int i = 0; i < towers; i++) {
            // Offsets cover a square of ±150 rather than the disc, and each step of i moves x by
            // 47 and z by 29 modulo 301. With seed 10, tower 0 sits at (-140, -120) and tower 1 at
            // (-93, -91).
            int xOff = Math.floorMod((int) (seed + i * 47L), spread * 2 + 1) - spread;
            int zOff = Math.floorMod((int) (seed * 3L + i * 29L), spread * 2 + 1) - spread;
            BlockPos base = center.offset(xOff, 0, zOff);
            int baseY = findSurfaceY(level, base.getX(), base.getZ(), center.getY() + RIFT_SURFACE_SCAN_UP, center.getY() - RIFT_SURFACE_SCAN_DOWN);
            // Columns are 6 to 13 bedrock blocks tall, plus the jank block cap.
            int height = 6 + Math.floorMod((int) (seed + i * 13L), 8);

            // Jank bedrock column topped with a jank block.
            for (int y = 0; y < height; y++) {
                level.setBlock(new BlockPos(base.getX(), baseY + 1 + y, base.getZ()), JankCraftMod.JANK_BEDROCK.get().defaultBlockState(), 3);
            }
            level.setBlock(new BlockPos(base.getX(), baseY + 1 + height, base.getZ()), JankCraftMod.JANK_BLOCK.get().defaultBlockState(), 3);
        }
    }

    private static void placeJankTrees(ServerLevel level, BlockPos center, long seed) {
        // A separate random stream per feature keeps tree placement independent of the plant and
        // mob draws.
        RandomSource random = RandomSource.create(seed ^ 0x6E_A3_5A_9BL);
        int treeCount = 60 + random.nextInt(36);
        int maxRadius = RIFT_RADIUS - 8;

        for (int i = 0; i < treeCount; i++) {
            // A minimum radius of 8 keeps trees off the columns right next to the center spawn.
            BlockPos treeBase = pickSurfaceSpot(level, center, random, 8, maxRadius);
            if (treeBase == null) {
                continue;
            }
            buildJankTree(level, treeBase, random);
        }
    }

    /**
     * base is the air block above the surface. The block under it is replaced with moss, and a
     * trunk of 5 to 9 blocks is drawn with an 18% ore chance per block.
     */
    private static void buildJankTree(ServerLevel level, BlockPos base, RandomSource random) {
        int trunkHeight = 5 + random.nextInt(5);
        BlockPos below = base.below();
        level.setBlock(below, Blocks.MOSS_BLOCK.defaultBlockState(), 3);

        // Chunky trunk made from a jank + ore mix.
        for (int y = 0; y < trunkHeight; y++) {
            BlockPos trunkPos = base.above(y);
            level.setBlock(
                trunkPos,
                random.nextFloat() < 0.18F ? JankCraftMod.JANK_ORE.get().defaultBlockState() : JankCraftMod.JANK_BLOCK.get().defaultBlockState(),
                3
            );
        }

        // Loose canopy with random empty pockets near its edge.
        BlockPos canopyCenter = base.above(trunkHeight);
        for (int x = -3; x <= 3; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -3; z <= 3; z++) {
                    // Height counts double, which flattens the canopy: (3, 0, 3) scores 6, while
                    // (3, 2, 3) scores 10 and is skipped.
                    int distance = Math.abs(x) + Math.abs(z) + Math.abs(y * 2);
                    if (distance > 7) {
                        continue;
                    }
                    // Only cells scoring 6 or 7 roll here. Short-circuiting means the random value
                    // is drawn only for those cells, so the stream's order depends on this test.
                    if (distance > 5 && random.nextFloat() < 0.35F) {
                        continue;
                    }

                    BlockPos leafPos = canopyCenter.offset(x, y, z);
                    // Only air is filled, so trunks and blocks of earlier trees stay intact.
                    if (level.getBlockState(leafPos).isAir()) {
                        level.setBlock(leafPos, pickJankLeaf(random), 3);
                    }
                }
            }
        }
    }

    /**
     * 45% slime, 35% moss and 20% green wool.
     */
    private static BlockState pickJankLeaf(RandomSource random) {
        int roll = random.nextInt(100);
        if (roll < 45) {
            return Blocks.SLIME_BLOCK.defaultBlockState();
        }
        if (roll < 80) {
            return Blocks.MOSS_BLOCK.defaultBlockState();
        }
        return Blocks.GREEN_WOOL.defaultBlockState();
    }

    private static void placeJankPlants(ServerLevel level, BlockPos center, long seed) {
        // Scatter dense foliage, turning jank, ore and slime ground beneath it into moss.
        RandomSource random = RandomSource.create(seed ^ 0x5D_4F_78_1CL);
        // Makes 450 to 669 attempts; a spot is skipped when none is found or the chosen block is
        // already occupied.
        int plantCount = 450 + random.nextInt(220);
        int maxRadius = RIFT_RADIUS - 5;
        for (int i = 0; i < plantCount; i++) {
            BlockPos plantPos = pickSurfaceSpot(level, center, random, 4, maxRadius);
            if (plantPos == null) {
                continue;
            }
            // The surface found is the topmost non-air block, which can be a canopy or a tower
            // cap, so plants may also land up there.
            if (!level.getBlockState(plantPos).isAir()) {
                continue;
            }
            BlockPos floor = plantPos.below();
            if (level.getBlockState(floor).isAir()) {
                continue;
            }
            // Jank, ore and slime under a plant become moss; mud and other blocks are left as they
            // are.
            if (level.getBlockState(floor).is(JankCraftMod.JANK_BLOCK.get())
                || level.getBlockState(floor).is(JankCraftMod.JANK_ORE.get())
                || level.getBlockState(floor).is(Blocks.SLIME_BLOCK)) {
                level.setBlock(floor, Blocks.MOSS_BLOCK.defaultBlockState(), 3);
            }
            level.setBlock(plantPos, pickJankPlant(random), 3);
        }
    }

    /**
     * Fern 20%, dandelion 16%, poppy 16%, allium 14%, cornflower 14%, azalea 10% and flowering
     * azalea 10%.
     */
    private static BlockState pickJankPlant(RandomSource random) {
        int roll = random.nextInt(100);
        if (roll < 20) {
            return Blocks.FERN.defaultBlockState();
        }
        if (roll < 36) {
            return Blocks.DANDELION.defaultBlockState();
        }
        if (roll < 52) {
            return Blocks.POPPY.defaultBlockState();
        }
        if (roll < 66) {
            return Blocks.ALLIUM.defaultBlockState();
        }
        if (roll < 80) {
            return Blocks.CORNFLOWER.defaultBlockState();
        }
        if (roll < 90) {
            return Blocks.AZALEA.defaultBlockState();
        }
        return Blocks.FLOWERING_AZALEA.defaultBlockState();
    }

    /**
     * Makes up to 20 tries with a uniform angle and a uniform radius, which crowds picks toward
     * the center per unit of area. It returns the air block above the surface, or null if every
     * try fails.
     */
    private static BlockPos pickSurfaceSpot(ServerLevel level, BlockPos center, RandomSource random, int minRadius, int maxRadius) {
        for (int attempt = 0; attempt < 20; attempt++) {
            double angle = random.nextDouble() * Math.PI * 2.0D;
            // Math.max keeps the nextInt bound at least 1 when maxRadius is below minRadius.
            int radius = minRadius + random.nextInt(Math.max(1, maxRadius - minRadius + 1));
            int x = center.getX() + (int) Math.round(Math.cos(angle) * radius);
            int z = center.getZ() + (int) Math.round(Math.sin(angle) * radius);
            int y = findSurfaceY(level, x, z, center.getY() + RIFT_SURFACE_SCAN_UP, center.getY() - RIFT_SURFACE_SCAN_DOWN);
            // Rejects y at or below base - 27. That covers columns with no floor, where
            // findSurfaceY fell back to base - 28; a real floor is never lower than base - 18.
            if (y <= center.getY() - RIFT_SURFACE_SCAN_DOWN + 1) {
                continue;
            }
            return new BlockPos(x, y + 1, z);
        }
        return null;
    }

    private static void spawnJankMobs(ServerLevel level, BlockPos center, BlockPos spawn, long seed) {
        RandomSource random = RandomSource.create(seed ^ 0x4A_7C_F2_E1L);
        // 26 to 41 attempts: 45% zombies, 30% skeletons and 25% spiders.
        int mobCount = 26 + random.nextInt(16);
        int maxRadius = RIFT_RADIUS - 12;

        for (int i = 0; i < mobCount; i++) {
            BlockPos mobPos = pickSurfaceSpot(level, center, random, 10, maxRadius);
            if (mobPos == null) {
                continue;
            }

            int roll = random.nextInt(100);
            if (roll < 45) {
                spawnJankZombie(level, mobPos);
            } else if (roll < 75) {
                spawnJankSkeleton(level, mobPos);
            } else {
                spawnJankSpider(level, mobPos);
            }
        }

        // Animals use fixed offsets at the spawn's height, not a surface scan, so on a slope they
        // may start in the air or in terrain.
        spawnJankCow(level, spawn.offset(6, 0, 6));
        spawnJankPig(level, spawn.offset(-7, 0, 4));
        spawnJankSheep(level, spawn.offset(5, 0, -7));

        // A snake appears only when the seed, cast to int, is even; floorMod gives 0 for negative
        // even values too.
        if (Math.floorMod((int) seed, 2) == 0) {
            JankSnakeEntity snake = JankCraftMod.JANK_SNAKE.get().spawn(level, spawn.offset(0, 0, 14), EntitySpawnReason.MOB_SUMMONED);
            if (snake != null) {
                snake.setCustomName(Component.literal("Rift Jank Snake"));
            }
        }
    }

    /**
     * create may return null, in which case nothing spawns. The mob is centered on the block one
     * above pos and marked persistent so it does not despawn.
     */
    private static void spawnJankCow(ServerLevel level, BlockPos pos) {
        Cow cow = EntityType.COW.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (cow == null) {
            return;
        }
        cow.setPos(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D);
        cow.setCustomName(Component.literal("Jank Cow"));
        cow.setPersistenceRequired();
        level.addFreshEntity(cow);
    }

    private static void spawnJankPig(ServerLevel level, BlockPos pos) {
        Pig pig = EntityType.PIG.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (pig == null) {
            return;
        }
        pig.setPos(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D);
        pig.setCustomName(Component.literal("Jank Pig"));
        pig.setPersistenceRequired();
        level.addFreshEntity(pig);
    }

    /**
     * Same pattern as the cow, with the wool set to lime before the sheep is added.
     */
    private static void spawnJankSheep(ServerLevel level, BlockPos pos) {
        Sheep sheep = EntityType.SHEEP.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (sheep == null) {
            return;
        }
        sheep.setPos(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D);
        sheep.setColor(DyeColor.LIME);
        sheep.setCustomName(Component.literal("Jank Sheep"));
        sheep.setPersistenceRequired();
        level.addFreshEntity(sheep);
    }

    /**
     * Equipment is set before buffJankMob, and the mob is added to the level only after it is
     * fully configured.
     */
    private static void spawnJankZombie(ServerLevel level, BlockPos pos) {
        Zombie zombie = EntityType.ZOMBIE.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (zombie == null) {
            return;
        }
        zombie.setPos(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D);
        zombie.setCustomName(Component.literal("Jank Rift Zombie"));
        zombie.setPersistenceRequired();
        zombie.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(JankCraftMod.JANK_SWORD.get()));
        zombie.setItemSlot(EquipmentSlot.CHEST, new ItemStack(JankCraftMod.JANK_CHESTPLATE.get()));
        zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(JankCraftMod.JANK_HELMET.get()));
        // Max health 42, base speed 0.34, and base attack scaled by 1.35, so a base of 3.0 becomes
        // 4.05.
        buffJankMob(zombie, 42.0D, 0.34D, 1.35D);
        level.addFreshEntity(zombie);
    }

    private static void spawnJankSkeleton(ServerLevel level, BlockPos pos) {
        Skeleton skeleton = EntityType.SKELETON.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (skeleton == null) {
            return;
        }
        skeleton.setPos(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D);
        skeleton.setCustomName(Component.literal("Jank Rift Archer"));
        skeleton.setPersistenceRequired();
        skeleton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(JankCraftMod.JANK_BOW.get()));
        skeleton.setItemSlot(EquipmentSlot.HEAD, new ItemStack(JankCraftMod.JANK_HELMET.get()));
        buffJankMob(skeleton, 36.0D, 0.32D, 1.25D);
        level.addFreshEntity(skeleton);
    }

    private static void spawnJankSpider(ServerLevel level, BlockPos pos) {
        Spider spider = EntityType.SPIDER.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (spider == null) {
            return;
        }
        spider.setPos(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D);
        spider.setCustomName(Component.literal("Jank Rift Stalker"));
        spider.setPersistenceRequired();
        buffJankMob(spider, 32.0D, 0.4D, 1.0D);
        // 36000 ticks at amplifier 0 (level I), not ambient and with particles hidden.
        spider.addEffect(new MobEffectInstance(MobEffects.SPEED, 36_000, 0, false, false));
        spider.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 36_000, 0, false, false));
        level.addFreshEntity(spider);
    }

    /**
     * Each attribute is changed only if the mob has it. Health is set after raising the max so the
     * mob starts full; vanilla clamps health to the current maximum.
     */
    private static void buffJankMob(Mob mob, double health, double moveSpeed, double attackMultiplier) {
        if (mob.getAttribute(Attributes.MAX_HEALTH) != null) {
            mob.getAttribute(Attributes.MAX_HEALTH).setBaseValue(health);
            mob.setHealth((float) health);
        }
        if (mob.getAttribute(Attributes.MOVEMENT_SPEED) != null) {
            mob.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(moveSpeed);
        }
        if (mob.getAttribute(Attributes.ATTACK_DAMAGE) != null) {
            double attack = mob.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue();
            mob.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(attack * attackMultiplier);
        }
    }

    /**
     * Columns x = -1 and x = 2 and rows y = 0 and y = 4 form the frame, leaving a 2-wide by 3-tall
     * portal in x 0..1, y 1..3. The whole frame lies in the single z plane of base.
     */
    private static void buildPortal(ServerLevel level, BlockPos base) {
        // 4x5 jank bedrock frame in X/Y around the portal blocks, set on a jank block.
        for (int x = -1; x <= 2; x++) {
            for (int y = 0; y <= 4; y++) {
                BlockPos pos = base.offset(x, y, 0);
                boolean frame = x == -1 || x == 2 || y == 0 || y == 4;
                level.setBlock(
                    pos,
                    frame ? JankCraftMod.JANK_BEDROCK.get().defaultBlockState() : JankCraftMod.JANK_RIFT_PORTAL.get().defaultBlockState(),
                    3
                );
            }
        }
        // Only the one block under base is set; the rest of the row under the frame is left as it
        // was.
        level.setBlock(base.below(), JankCraftMod.JANK_BLOCK.get().defaultBlockState(), 3);
    }

    /**
     * Covers y from -1 to 4, so it also removes the supporting jank block and the rest of that
     * row. Everything, including terrain the frame had replaced, becomes air.
     */
    private static void removePortal(ServerLevel level, BlockPos base) {
        for (int x = -1; x <= 2; x++) {
            for (int y = -1; y <= 4; y++) {
                level.setBlock(base.offset(x, y, 0), Blocks.AIR.defaultBlockState(), 3);
            }
        }
    }

    /**
     * The box is 345 x 345 columns and 67 blocks tall, about 7.97 million setBlock calls made in a
     * single call, on both open and remove.
     */
    private static void clearRiftArea(ServerLevel level, BlockPos center) {
        int minX = center.getX() - RIFT_RADIUS - 12;
        int maxX = center.getX() + RIFT_RADIUS + 12;
        int minZ = center.getZ() - RIFT_RADIUS - 12;
        int maxZ = center.getZ() + RIFT_RADIUS + 12;
        int minY = center.getY() - 30;
        int maxY = center.getY() + 36;

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int y = minY; y <= maxY; y++) {
                    level.setBlock(new BlockPos(x, y, z), Blocks.AIR.defaultBlockState(), 3);
                }
            }
        }
    }

    /**
     * Holds the return dimension, exact position and rotation taken when the rift opened, the
     * center and portal bases used for removal, and the spawn used on re-entry.
     */
    private record RiftTravelData(
        ResourceKey<Level> returnDimension,
        Vec3 returnPos,
        float yRot,
        float xRot,
        BlockPos riftCenter,
        BlockPos overworldPortalBase,
        BlockPos riftPortalBase,
        BlockPos riftSpawn
    ) {
    }
}
