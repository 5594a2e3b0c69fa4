// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Values by id and ids by value. */
public class ForgeRegistry<V> {
    private final ResourceKey<?> key;
    private final Map<Identifier, V> values = new LinkedHashMap<>();
    private final Map<V, Identifier> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) {
        this.key = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(name));
    }

    public ResourceKey<?> key() {
        return key;
    }

    public void register(Identifier id, V value) {
        // A repeated id overwrites here; Minecraft's registries reject a duplicate.
        values.put(id, value);
        keys.put(value, id);
    }

    public Identifier getKey(V value) {
        return keys.get(value);
    }

    public Set<Identifier> getKeys() {
        return values.keySet();
    }
}
