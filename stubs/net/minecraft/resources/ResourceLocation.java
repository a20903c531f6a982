// Stand-in for Minecraft's resource id.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    /**
     * Throws without a colon; Minecraft defaults the namespace to minecraft.
     */
    public String getNamespace() { return id.substring(0, id.indexOf(':')); }
}
