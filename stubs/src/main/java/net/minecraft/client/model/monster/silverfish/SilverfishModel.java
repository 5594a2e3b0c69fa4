// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.model.monster.silverfish;

import net.minecraft.client.model.geom.ModelPart;

public record SilverfishModel(ModelPart root) {
}
