// Stand-in for Minecraft's world.
package net.minecraft.world.level;

public interface Level {
    boolean isClientSide();
}
