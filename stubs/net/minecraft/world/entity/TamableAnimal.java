// Stand-in for Minecraft's tamable animal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;

public class TamableAnimal extends Animal {
    private boolean tame;

    public TamableAnimal(EntityType<?> type) { super(type); }
    public boolean isTame() { return tame; }
    /**
     * Only stores; Minecraft also syncs it.
     */
    public void setTame(boolean tame) { this.tame = tame; }
}
