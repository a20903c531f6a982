// Stand-in for Minecraft's entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record EntityType<T>(ResourceLocation id) {
    private static final Map<String, EntityType<?>> TYPES = new HashMap<>();

    /**
     * Unknown ids make new types, unlike Minecraft's fixed registry.
     */
    public static EntityType<?> of(String id) { return TYPES.computeIfAbsent(id, k -> new EntityType<>(new ResourceLocation(k))); }
}
