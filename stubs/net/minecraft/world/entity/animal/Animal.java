// Stand-in for Minecraft's animal.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Animal extends AgeableMob {
    private boolean inLove;

    public Animal(EntityType<?> type) { super(type); }
    public boolean isFood(ItemStack stack) { return stack.item().equals("minecraft:wheat"); }
    public boolean isInLove() { return inLove; }
    public boolean canFallInLove() { return !inLove; }
    /**
     * Ignores the player and sets no countdown, unlike Minecraft's in-love timer.
     */
    public void setInLove(Player player) { inLove = true; }

    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        Animal child = new Animal(getType());
        child.setPos(getX(), getY(), getZ());
        return child;
    }
}
