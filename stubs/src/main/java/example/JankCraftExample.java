// The start: plays the host's part (Forge loading the mod, a server with one player) and no more.
package example;

import com.elravo.jankcraft.JankCraftMod;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class JankCraftExample {
    private static boolean loaded;

    private JankCraftExample() {
    }

    /**
     * Loads the mod the first time (its registers and buses are static, as in the game) and starts
     * a fresh server with one player in the overworld, who on the client is the local player.
     */
    public static synchronized MinecraftServer start() throws Exception {
        if (!loaded) {
            FMLJavaModLoadingContext.load(JankCraftMod.class);
            loaded = true;
        }
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = server.getPlayerList().placeNewPlayer("Player");
        if (FMLEnvironment.dist == Dist.CLIENT) {
            Minecraft.getInstance().player = player;
        }
        return server;
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start();
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            System.out.println(registry.key().location() + ": " + registry.getKeys().stream()
                    .filter(id -> id.namespace().equals(JankCraftMod.MODID)).map(Identifier::toString).toList());
        }
        CreativeModeTabs.CONTENTS.forEach((tab, items) -> System.out.println("tab " + tab.location() + ": " + items));
        for (ServerLevel level : server.getAllLevels()) {
            System.out.println("level " + level.dimension().location());
        }
    }
}
