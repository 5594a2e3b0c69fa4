// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.client.model.geom;

/** Models are not rendered; a part only names the layer it was baked from. */
public record ModelPart(ModelLayerLocation layer) {
}
