// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.server;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** The overworld, plus one level for each data/<namespace>/dimension/<path>.json on the classpath. */
public class MinecraftServer {
    /**
     * A fixed spawn, unlike the game, which keeps the spawn point with the world.
     */
    private static final BlockPos SPAWN = new BlockPos(0, 64, 0);

    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);

    public MinecraftServer() throws IOException, URISyntaxException {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        // Dimensions come from scanning classpath JSON files here, not from the data-pack
        // registries the game reads.
        for (URL root : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
            Path data = "jar".equals(root.getProtocol())
                    ? FileSystems.newFileSystem(root.toURI(), Map.of()).getPath("/data")
                    : Path.of(root.toURI());
            try (Stream<Path> files = Files.walk(data, 3)) {
                for (Path file : files.map(data::relativize).toList()) {
                    String name = file.getFileName().toString();
                    if (file.getNameCount() == 3 && file.getName(1).toString().equals("dimension") && name.endsWith(".json")) {
                        ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION,
                                Identifier.fromNamespaceAndPath(file.getName(0).toString(), name.substring(0, name.length() - 5)));
                        levels.putIfAbsent(key, new ServerLevel(this, key));
                    }
                }
            }
        }
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public Collection<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public LevelData.RespawnData getRespawnData() {
        return new LevelData.RespawnData(SPAWN);
    }

    /** One server tick: every level's game time, then each player; the local client follows. */
    public void tickServer() {
        levels.values().forEach(ServerLevel::tick);
        for (ServerPlayer player : List.copyOf(playerList.getPlayers())) {
            player.tick();
        }
        // The client ticks in step with the server here, while in the game it runs its own loop.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            Minecraft.getInstance().tick();
        }
    }
}
