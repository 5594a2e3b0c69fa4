/*
 * Sets up the mod's content and ties game events to the mod's manager classes. Blocks, items, the
 * snake entity type and the rift menu type sit in deferred registers, and the constructor attaches
 * those registers to the mod bus group. Shared tool, armor and food settings are built once as
 * constants and reused by several item entries. At run time, server-side player ticks go to the
 * snake-belly and blocker managers, and right-clicking an entity while holding the painting item
 * goes to the painting manager. Server-side block breaks go to the blocker manager, and the items
 * are added to four vanilla creative tabs.
 */
package com.elravo.jankcraft;

import com.mojang.logging.LogUtils;
import com.elravo.jankcraft.block.JankRiftOpenerBlock;
import com.elravo.jankcraft.block.JankRiftPortalBlock;
import com.elravo.jankcraft.blocker.JankBlockerManager;
import com.elravo.jankcraft.client.JankRiftScreen;
import com.elravo.jankcraft.client.JankSnakeRenderer;
import com.elravo.jankcraft.entity.JankSnakeBellyManager;
import com.elravo.jankcraft.entity.JankSnakeEntity;
import com.elravo.jankcraft.item.JankArrowItem;
import com.elravo.jankcraft.item.JankBlockerItem;
import com.elravo.jankcraft.item.JankPaintingItem;
import com.elravo.jankcraft.item.JankReturnerItem;
import com.elravo.jankcraft.item.JankSnakeCallerItem;
import com.elravo.jankcraft.menu.JankRiftMenu;
import com.elravo.jankcraft.network.JankCraftNetwork;
import com.elravo.jankcraft.painting.JankPaintingManager;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Forge creates this class through the annotation and passes the loading context to the
 * constructor.
 */
@Mod(JankCraftMod.MODID)
public final class JankCraftMod {

    /**
     * Namespace for every registry name, tag and dimension key below, so changing it changes every
     * saved id this mod uses.
     */
    public static final String MODID = "jankcraft";

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Arguments in order are blocks this tier cannot mine for drops (the diamond tier's set),
     * durability 1200, mining speed 5.0, attack damage bonus 3.0, enchantability 18, and the item
     * tag whose items repair these tools.
     */
    private static final ToolMaterial JANK_TOOL_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1200,
            5.0f,
            3.0f,
            18,
            ItemTags.create(Identifier.fromNamespaceAndPath(MODID, "jank_tool_materials"))
    );
    /**
     * The material's 3.0 bonus is added to this, so the sword gives +10 attack damage over the
     * player's base.
     */
    private static final float JANK_SWORD_ATTACK_DAMAGE = 7.0f;
    /**
     * Added to the player's base attack speed of 4.0, giving 1.6 attacks per second.
     */
    private static final float JANK_SWORD_ATTACK_SPEED = -2.4f;
    /**
     * Saturation is nutrition × modifier × 2, so 8 × 1.6 × 2 = 25.6, which is capped by the food
     * level when eaten. alwaysEdible lets the apple be eaten at full hunger.
     */
    private static final FoodProperties JANK_APPLE_FOOD = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(1.6f)
            .alwaysEdible()
            .build();
    private static final Consumable JANK_APPLE_CONSUMABLE = Consumable.builder()
            .consumeSeconds(1.2f)
            .onConsume(
                    new ApplyStatusEffectsConsumeEffect(
                            List.of(
                                    new MobEffectInstance(MobEffects.REGENERATION, 900, 3),
                                    new MobEffectInstance(MobEffects.RESISTANCE, 9_600, 1),
                                    new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 9_600, 0),
                                    new MobEffectInstance(MobEffects.ABSORPTION, 4_800, 4),
                                    new MobEffectInstance(MobEffects.SPEED, 3_600, 1)
                            )
                    )
            )
            .build();
    /**
     * Each piece's durability is its armor type's base value × 35; for example, the helmet's base
     * of 11 gives 385. The map gives defense per slot, totalling 20 for a full humanoid set; BODY
     * is used by none of the items here. The remaining arguments are enchantability 12, the equip
     * sound, toughness 2.5, knockback resistance 0.05, the repair tag, and the equipment asset id
     * used to draw worn pieces.
     */
    private static final ArmorMaterial JANK_ARMOR_MATERIAL = new ArmorMaterial(
            35,
            Map.of(
                    ArmorType.BOOTS, 3,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.CHESTPLATE, 8,
                    ArmorType.HELMET, 3,
                    ArmorType.BODY, 11
            ),
            12,
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            2.5f,
            0.05f,
            ItemTags.create(Identifier.fromNamespaceAndPath(MODID, "repairs_jank_armor")),
            ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath(MODID, "jank"))
    );
    /**
     * Keys naming the mod's dimensions under the mod namespace, for code that looks up or
     * teleports into those levels.
     */
    public static final ResourceKey<Level> JANK_SNAKE_BELLY_LEVEL =
            ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(MODID, "jank_snake_belly"));
    public static final ResourceKey<Level> JANK_RIFT_LEVEL =
            ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(MODID, "jank_rift"));
    public static final ResourceKey<Level> JANK_PAINTING_LEVEL =
            ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(MODID, "jank_painting_land"));
    public static final ResourceKey<Level> JANK_BLOCKER_LEVEL =
            ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(MODID, "jank_blocker_land"));

    /**
     * Entries wait in these registers until the constructor attaches them to the mod bus; calling
     * get() on a RegistryObject before its registry is filled fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    /**
     * setId must use the same name as the register call. strength(2.8f) sets both hardness and
     * blast resistance to 2.8, and the block drops nothing unless mined with a suitable tool.
     */
    public static final RegistryObject<Block> JANK_ORE = BLOCKS.register(
            "jank_ore",
            () -> new Block(
                    Blocks.STONE.properties()
                            .setId(BLOCKS.key("jank_ore"))
                            .strength(2.8f)
                            .requiresCorrectToolForDrops()
            )
    );

    /**
     * Starts from iron block properties and keeps their hardness and resistance.
     */
    public static final RegistryObject<Block> JANK_BLOCK = BLOCKS.register(
            "jank_block",
            () -> new Block(
                    Blocks.IRON_BLOCK.properties()
                            .setId(BLOCKS.key("jank_block"))
                            .requiresCorrectToolForDrops()
            )
    );

    /**
     * Copies bedrock's properties, including negative hardness, so the block cannot be broken in
     * survival.
     */
    public static final RegistryObject<Block> JANK_BEDROCK = BLOCKS.register(
            "jank_bedrock",
            () -> new Block(Blocks.BEDROCK.properties().setId(BLOCKS.key("jank_bedrock")))
    );

    /**
     * Hardness -1 makes it unbreakable and 3,600,000 resistance makes it blast-proof. Every state
     * gives light level 12.
     */
    public static final RegistryObject<Block> JANK_RIFT_PORTAL = BLOCKS.register(
            "jank_rift_portal",
            () -> new JankRiftPortalBlock(
                    Blocks.NETHER_PORTAL.properties()
                            .setId(BLOCKS.key("jank_rift_portal"))
                            .strength(-1.0f, 3_600_000.0f)
                            .lightLevel(state -> 12)
            )
    );

    /**
     * Starts from obsidian but overrides hardness and resistance to 3.0 and 9.0. Every state gives
     * light level 8.
     */
    public static final RegistryObject<Block> JANK_RIFT_OPENER_BLOCK = BLOCKS.register(
            "jank_rift_opener",
            () -> new JankRiftOpenerBlock(
                    Blocks.OBSIDIAN.properties()
                            .setId(BLOCKS.key("jank_rift_opener"))
                            .strength(3.0f, 9.0f)
                            .lightLevel(state -> 8)
            )
    );

    /**
     * The block is fetched inside the supplier, so it resolves only when items register, which
     * comes after blocks.
     */
    public static final RegistryObject<Item> JANK_ORE_ITEM = ITEMS.register(
            "jank_ore",
            () -> new BlockItem(JANK_ORE.get(), new Item.Properties().setId(ITEMS.key("jank_ore")))
    );

    public static final RegistryObject<Item> JANK_BLOCK_ITEM = ITEMS.register(
            "jank_block",
            () -> new BlockItem(JANK_BLOCK.get(), new Item.Properties().setId(ITEMS.key("jank_block")))
    );

    public static final RegistryObject<Item> JANK_BEDROCK_ITEM = ITEMS.register(
            "jank_bedrock",
            () -> new BlockItem(JANK_BEDROCK.get(), new Item.Properties().setId(ITEMS.key("jank_bedrock")))
    );

    public static final RegistryObject<Item> JANK_RIFT_PORTAL_ITEM = ITEMS.register(
            "jank_rift_portal",
            () -> new BlockItem(JANK_RIFT_PORTAL.get(), new Item.Properties().setId(ITEMS.key("jank_rift_portal")))
    );

    public static final RegistryObject<Item> JANK_RIFT_OPENER = ITEMS.register(
            "jank_rift_opener",
            () -> new BlockItem(
                    JANK_RIFT_OPENER_BLOCK.get(),
                    new Item.Properties().setId(ITEMS.key("jank_rift_opener"))
            )
    );

    public static final RegistryObject<Item> RAW_JANK = ITEMS.register(
            "raw_jank",
            () -> new Item(new Item.Properties().setId(ITEMS.key("raw_jank")))
    );

    public static final RegistryObject<Item> JANK = ITEMS.register(
            "jank",
            () -> new Item(new Item.Properties().setId(ITEMS.key("jank")))
    );

    /**
     * Stacks to 16 and shows the epic rarity color; its food and effects come from the constants
     * above.
     */
    public static final RegistryObject<Item> JANK_APPLE = ITEMS.register(
            "jank_apple",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_apple"))
                            .food(JANK_APPLE_FOOD, JANK_APPLE_CONSUMABLE)
                            .stacksTo(16)
                            .rarity(Rarity.EPIC)
            )
    );
    /**
     * The hitbox is 7 blocks wide and 4 tall, clients track it within 10 chunks, and it counts
     * toward the monster category. Its attributes come from registerEntityAttributes.
     */
    public static final RegistryObject<EntityType<JankSnakeEntity>> JANK_SNAKE =
            ENTITY_TYPES.register(
                    "jank_snake",
                    () -> EntityType.Builder.of(JankSnakeEntity::new, MobCategory.MONSTER)
                            .sized(7.0f, 4.0f)
                            .clientTrackingRange(10)
                            .build(ENTITY_TYPES.key("jank_snake"))
            );

    /**
     * This item and the three after it stack to 1 and use custom item classes.
     */
    public static final RegistryObject<Item> JANK_SNAKE_CALLER = ITEMS.register(
            "jank_snake_caller",
            () -> new JankSnakeCallerItem(new Item.Properties().setId(ITEMS.key("jank_snake_caller")).stacksTo(1))
    );
    public static final RegistryObject<Item> JANK_RETURNER = ITEMS.register(
            "jank_returner",
            () -> new JankReturnerItem(new Item.Properties().setId(ITEMS.key("jank_returner")).stacksTo(1))
    );
    public static final RegistryObject<Item> JANK_PAINTING = ITEMS.register(
            "jank_painting",
            () -> new JankPaintingItem(new Item.Properties().setId(ITEMS.key("jank_painting")).stacksTo(1).rarity(Rarity.RARE))
    );
    public static final RegistryObject<Item> JANK_BLOCKER = ITEMS.register(
            "jank_blocker",
            () -> new JankBlockerItem(new Item.Properties().setId(ITEMS.key("jank_blocker")).stacksTo(1).rarity(Rarity.RARE))
    );

    /**
     * durability(1200) repeats the material's value.
     */
    public static final RegistryObject<Item> JANK_SWORD = ITEMS.register(
            "jank_sword",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_sword"))
                            .sword(JANK_TOOL_MATERIAL, JANK_SWORD_ATTACK_DAMAGE, JANK_SWORD_ATTACK_SPEED)
                            .durability(1200)
            )
    );
    /**
     * Vanilla bow behaviour with 768 uses, twice the vanilla bow's 384.
     */
    public static final RegistryObject<Item> JANK_BOW = ITEMS.register(
            "jank_bow",
            () -> new BowItem(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_bow"))
                            .durability(768)
            )
    );
    public static final RegistryObject<Item> JANK_ARROW = ITEMS.register(
            "jank_arrow",
            () -> new JankArrowItem(new Item.Properties().setId(ITEMS.key("jank_arrow")))
    );
    /**
     * The client-side factory ignores the extra data buffer, so the client menu is built only from
     * the container id and the player inventory.
     */
    public static final RegistryObject<MenuType<JankRiftMenu>> JANK_RIFT_MENU = MENUS.register(
            "jank_rift_menu",
            () -> IForgeMenuType.create((containerId, inventory, data) -> new JankRiftMenu(containerId, inventory))
    );

    /**
     * Damage 1.0 + 3.0 gives +4; speed 4.0 − 2.8 gives 1.2 attacks per second.
     */
    public static final RegistryObject<Item> JANK_PICKAXE = ITEMS.register(
            "jank_pickaxe",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_pickaxe"))
                            .pickaxe(JANK_TOOL_MATERIAL, 1.0f, -2.8f)
                            .durability(1200)
            )
    );

    /**
     * Damage 6.0 + 3.0 gives +9; speed 4.0 − 3.0 gives 1.0 attack per second.
     */
    public static final RegistryObject<Item> JANK_AXE = ITEMS.register(
            "jank_axe",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_axe"))
                            .axe(JANK_TOOL_MATERIAL, 6.0f, -3.0f)
                            .durability(1200)
            )
    );

    /**
     * Damage 1.5 + 3.0 gives +4.5; speed 4.0 − 3.0 gives 1.0 attack per second.
     */
    public static final RegistryObject<Item> JANK_SHOVEL = ITEMS.register(
            "jank_shovel",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_shovel"))
                            .shovel(JANK_TOOL_MATERIAL, 1.5f, -3.0f)
                            .durability(1200)
            )
    );

    /**
     * Damage −2.0 + 3.0 gives +1; speed offset 0 keeps 4.0 attacks per second.
     */
    public static final RegistryObject<Item> JANK_HOE = ITEMS.register(
            "jank_hoe",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_hoe"))
                            .hoe(JANK_TOOL_MATERIAL, -2.0f, 0.0f)
                            .durability(1200)
            )
    );

    /**
     * Each armor piece takes its defense and durability from JANK_ARMOR_MATERIAL for its slot; the
     * helmet gets 3 defense.
     */
    public static final RegistryObject<Item> JANK_HELMET = ITEMS.register(
            "jank_helmet",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_helmet"))
                            .humanoidArmor(JANK_ARMOR_MATERIAL, ArmorType.HELMET)
            )
    );

    public static final RegistryObject<Item> JANK_CHESTPLATE = ITEMS.register(
            "jank_chestplate",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_chestplate"))
                            .humanoidArmor(JANK_ARMOR_MATERIAL, ArmorType.CHESTPLATE)
            )
    );

    public static final RegistryObject<Item> JANK_LEGGINGS = ITEMS.register(
            "jank_leggings",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_leggings"))
                            .humanoidArmor(JANK_ARMOR_MATERIAL, ArmorType.LEGGINGS)
            )
    );

    public static final RegistryObject<Item> JANK_BOOTS = ITEMS.register(
            "jank_boots",
            () -> new Item(
                    new Item.Properties()
                            .setId(ITEMS.key("jank_boots"))
                            .humanoidArmor(JANK_ARMOR_MATERIAL, ArmorType.BOOTS)
            )
    );

    public JankCraftMod(FMLJavaModLoadingContext context) {
        // The registers must be attached to the mod bus group here, before registry events fire;
        // otherwise none of the entries above would exist.
        BusGroup modBusGroup = context.getModBusGroup();
        BLOCKS.register(modBusGroup);
        ITEMS.register(modBusGroup);
        ENTITY_TYPES.register(modBusGroup);
        MENUS.register(modBusGroup);

        // Mod lifecycle events are reached through the mod bus group, while the other events below
        // use each event type's static BUS.
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(JankCraftMod::onCommonSetup);
        EntityAttributeCreationEvent.BUS.addListener(JankCraftMod::registerEntityAttributes);
        // Renderer and screen setup use client-only classes, so these listeners are added only on
        // the physical client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterRenderers.BUS.addListener(JankCraftMod::registerEntityRenderers);
            FMLClientSetupEvent.getBus(modBusGroup).addListener(JankCraftMod::onClientSetup);
        }
        // The remaining listeners handle game events; their handlers filter out client-side calls
        // themselves.
        TickEvent.PlayerTickEvent.Post.BUS.addListener(JankCraftMod::onPlayerTickPost);
        PlayerInteractEvent.EntityInteract.BUS.addListener(JankCraftMod::onEntityInteract);
        BlockEvent.BreakEvent.BUS.addListener(JankCraftMod::onBlockBreak);
        BuildCreativeModeTabContentsEvent.BUS.addListener(JankCraftMod::addToTabs);

        LOGGER.info("Jank Craft Mod loaded");
    }

    private static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs network registration on the main thread after the parallel setup phase.
        event.enqueueWork(JankCraftNetwork::register);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        // Links the rift menu type to its screen so the client can open JankRiftScreen when the
        // server opens that menu; it is deferred to the main thread because the screen registry is
        // not thread-safe.
        event.enqueueWork(() -> MenuScreens.register(
                JANK_RIFT_MENU.get(),
                (menu, inventory, title) -> new JankRiftScreen(menu, inventory, title)
        ));
    }

    private static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // A living entity type needs an attribute set registered here before it can be spawned.
        event.put(JANK_SNAKE.get(), JankSnakeEntity.createAttributes().build());
    }

    private static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(JANK_SNAKE.get(), JankSnakeRenderer::new);
    }

    private static void onPlayerTickPost(TickEvent.PlayerTickEvent.Post event) {
        // Post ticks fire on both logical sides, so only server-side ServerPlayer instances pass.
        if (event.side() != LogicalSide.SERVER || !(event.player() instanceof ServerPlayer serverPlayer)) {
            return;
        }
        // The snake-belly manager runs before the blocker manager on each tick of each player.
        JankSnakeBellyManager.tickPlayer(serverPlayer);
        JankBlockerManager.tickPlayer(serverPlayer);
    }

    private static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // The event also fires on the client, so only server-side players continue.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        Item heldItem = player.getItemInHand(event.getHand()).getItem();
        // Sneaking skips capture even while holding the painting.
        if (player.isShiftKeyDown()) {
            return;
        }
        // Only the item in the hand named by the event counts, so holding the painting in the
        // other hand does nothing.
        if (heldItem != JANK_PAINTING.get()) {
            return;
        }
        if (event.getTarget() == player) {
            return;
        }

        // The stack itself is passed, not just the item, so the manager can work on the held
        // painting. SUCCESS is recorded as the event's cancellation result.
        JankPaintingManager.captureEntity(player, player.getItemInHand(event.getHand()), event.getTarget());
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    private static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The cast skips client-side breaks and gives the manager a ServerLevel.
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }
        JankBlockerManager.onSourceBlockBreak(serverLevel, event.getPos());
    }

    private static void addToTabs(BuildCreativeModeTabContentsEvent event) {
        // Resource keys are interned, so comparing by identity works. Each branch fills one tab,
        // and items appear in the order they are accepted; other tabs get nothing.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.accept(JANK_ORE_ITEM);
            event.accept(JANK_BLOCK_ITEM);
            event.accept(JANK_BEDROCK_ITEM);
            event.accept(JANK_RIFT_PORTAL_ITEM);
            event.accept(JANK_RIFT_OPENER);
        } else if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(RAW_JANK);
            event.accept(JANK);
            event.accept(JANK_APPLE);
            event.accept(JANK_ARROW);
            event.accept(JANK_PAINTING);
            event.accept(JANK_BLOCKER);
            event.accept(JANK_SNAKE_CALLER);
            event.accept(JANK_RETURNER);
        } else if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(JANK_PICKAXE);
            event.accept(JANK_AXE);
            event.accept(JANK_SHOVEL);
            event.accept(JANK_HOE);
        } else if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(JANK_SWORD);
            event.accept(JANK_BOW);
            event.accept(JANK_HELMET);
            event.accept(JANK_CHESTPLATE);
            event.accept(JANK_LEGGINGS);
            event.accept(JANK_BOOTS);
        }
    }
}
