/*
 * Runs the mod as a dedicated server and checks that no entity renderer is registered, and that
 * using a rift opener block still gives the player a JankRiftMenu while no screen opens.
 */
package com.elravo.jankcraft;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elravo.jankcraft.menu.JankRiftMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class DedicatedServerTest {
    @Test
    void registersNoRendererOrScreen() throws Exception {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ServerPlayer player = Play.start();
        // With a client player set, a screen could be opened for it, so the null screen checked
        // below shows that the dedicated server side opened none.
        Minecraft.getInstance().player = player;

        assertTrue(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).isEmpty());

        BlockPos opener = new BlockPos(4, 64, 0);
        player.level().setBlock(opener, JankCraftMod.JANK_RIFT_OPENER_BLOCK.get().defaultBlockState(), 3);
        player.useItemOn(InteractionHand.MAIN_HAND, opener);
        assertInstanceOf(JankRiftMenu.class, player.containerMenu);
        assertNull(Minecraft.getInstance().screen);
    }
}
