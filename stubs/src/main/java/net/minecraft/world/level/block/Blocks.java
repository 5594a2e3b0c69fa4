// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, each in ForgeRegistries.BLOCKS as minecraft:<name>. */
public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block IRON_BLOCK = register("iron_block");
    public static final Block BEDROCK = register("bedrock");
    public static final Block OBSIDIAN = register("obsidian");
    public static final Block NETHER_PORTAL = register("nether_portal");
    public static final Block SLIME_BLOCK = register("slime_block");
    public static final Block MOSS_BLOCK = register("moss_block");
    public static final Block MUD = register("mud");
    public static final Block GREEN_WOOL = register("green_wool");
    public static final Block FERN = register("fern");
    public static final Block DANDELION = register("dandelion");
    public static final Block POPPY = register("poppy");
    public static final Block ALLIUM = register("allium");
    public static final Block CORNFLOWER = register("cornflower");
    public static final Block AZALEA = register("azalea");
    public static final Block FLOWERING_AZALEA = register("flowering_azalea");
    public static final Block DEEPSLATE_BRICKS = register("deepslate_bricks");
    public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate");
    public static final Block POLISHED_DEEPSLATE = register("polished_deepslate");
    public static final Block SEA_LANTERN = register("sea_lantern");
    public static final Block TUFF = register("tuff");
    public static final Block SPRUCE_PLANKS = register("spruce_planks");
    public static final Block OAK_PLANKS = register("oak_planks");
    public static final Block STRIPPED_SPRUCE_WOOD = register("stripped_spruce_wood");
    public static final Block SHROOMLIGHT = register("shroomlight");
    public static final Block CUT_SANDSTONE = register("cut_sandstone");
    public static final Block SANDSTONE = register("sandstone");
    public static final Block CHISELED_SANDSTONE = register("chiseled_sandstone");
    public static final Block GLOWSTONE = register("glowstone");
    public static final Block SMOOTH_SANDSTONE = register("smooth_sandstone");
    public static final Block POLISHED_BLACKSTONE_BRICKS = register("polished_blackstone_bricks");
    public static final Block BLACKSTONE = register("blackstone");
    public static final Block BASALT = register("basalt");
    public static final Block MAGMA_BLOCK = register("magma_block");
    public static final Block PACKED_ICE = register("packed_ice");
    public static final Block BLUE_ICE = register("blue_ice");
    public static final Block SNOW_BLOCK = register("snow_block");
    public static final Block ICE = register("ice");
    public static final Block GREEN_CONCRETE = register("green_concrete");
    public static final Block PACKED_MUD = register("packed_mud");
    public static final Block DIRT = register("dirt");
    public static final Block COARSE_DIRT = register("coarse_dirt");
    public static final Block GRAVEL = register("gravel");
    public static final Block COBBLESTONE = register("cobblestone");
    public static final Block OAK_LOG = register("oak_log");
    public static final Block GLASS_PANE = register("glass_pane");
    public static final Block OAK_SLAB = register("oak_slab");
    public static final Block CRAFTING_TABLE = register("crafting_table");
    public static final Block FURNACE = register("furnace");
    public static final Block RED_BED = register("red_bed");
    public static final Block SPRUCE_LOG = register("spruce_log");
    public static final Block BARREL = register("barrel");
    public static final Block CHEST = register("chest");
    public static final Block BLUE_TERRACOTTA = register("blue_terracotta");
    public static final Block TNT = register("tnt");
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian");
    public static final Block NETHERRACK = register("netherrack");
    public static final Block RAIL = register("rail");
    public static final Block DARK_OAK_FENCE = register("dark_oak_fence");
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks");

    private Blocks() {
    }

    /**
     * Every block is a plain Block here; Minecraft gives many, such as chests and beds, their own
     * classes.
     */
    private static Block register(String name) {
        Block block = new Block(new BlockBehaviour.Properties());
        ForgeRegistries.BLOCKS.register(Identifier.withDefaultNamespace(name), block);
        return block;
    }
}
