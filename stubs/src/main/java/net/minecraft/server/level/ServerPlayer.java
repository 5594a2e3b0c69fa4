// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** A player on the server, with the actions the game routes to the mod. */
public class ServerPlayer extends Player {
    private static final InsideBlockEffectApplier NO_EFFECTS = new InsideBlockEffectApplier() {
    };

    /** What the player was told, in order. */
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, String name) {
        super(server.overworld());
        this.name = name;
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    /**
     * Records and prints the text and ignores overlay; Minecraft instead sends it to the client.
     */
    public void displayClientMessage(Component message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }

    /** Opens the menu with the next container id; the local client makes its own copy and screen. */
    public void openMenu(SimpleMenuProvider provider) {
        closeContainer();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        if (FMLEnvironment.dist == Dist.CLIENT && Minecraft.getInstance().player == this) {
            MenuScreens.create(containerMenu.getType(), containerCounter, new Inventory(this), provider.getDisplayName());
        }
    }

    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
            // Minecraft falls back to the player's inventory menu here rather than leaving no
            // menu.
            containerMenu = null;
            if (Minecraft.getInstance().player == this) {
                Minecraft.getInstance().setScreen(null);
            }
        }
    }

    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().use(level(), this, hand);
    }

    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos) {
        ItemStack stack = getItemInHand(hand);
        BlockHitResult hit = new BlockHitResult(pos);
        if (stack.isEmpty()) {
            return level().getBlockState(pos).useWithoutItem(level(), this, hit);
        }
        return stack.getItem().useOn(new UseOnContext(this, hand, hit));
    }

    public void destroyBlock(BlockPos pos) {
        // The event's cancellation is ignored and the block always becomes air, whereas Forge lets
        // a cancelled break keep the block.
        BlockEvent.BreakEvent.BUS.post(new BlockEvent.BreakEvent(level(), pos, level().getBlockState(pos), this));
        level().setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        // Only the event runs; when it is not cancelled, Minecraft also tries the target's own
        // interaction and the held item on it.
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        PlayerInteractEvent.EntityInteract.BUS.post(event);
        return event.getCancellationResult();
    }

    /** Blocks the box overlaps, then entities it touches, then the tick event. */
    @Override
    public void tick() {
        super.tick();
        Level level = level();
        AABB box = getBoundingBox();
        BlockPos min = BlockPos.containing(box.minX + 1.0E-5, box.minY + 1.0E-5, box.minZ + 1.0E-5);
        BlockPos max = BlockPos.containing(box.maxX - 1.0E-5, box.maxY - 1.0E-5, box.maxZ - 1.0E-5);
        for (int x = min.getX(); x <= max.getX(); x++) {
            for (int y = min.getY(); y <= max.getY(); y++) {
                for (int z = min.getZ(); z <= max.getZ(); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    level.getBlockState(pos).entityInside(level, pos, this, NO_EFFECTS);
                }
            }
        }
        for (Entity entity : level().getEntities(this, getBoundingBox().inflate(1.0D, 0.5D, 1.0D))) {
            entity.playerTouch(this);
        }
        // Forge also posts a Pre phase before the tick; only Post is posted here.
        TickEvent.PlayerTickEvent.Post.BUS.post(new TickEvent.PlayerTickEvent.Post(LogicalSide.SERVER, this));
    }
}
