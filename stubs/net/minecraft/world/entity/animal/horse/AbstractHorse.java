// Stand-in for Minecraft's horse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;

public class AbstractHorse extends Animal {
    private boolean tamed;

    public AbstractHorse(EntityType<?> type) { super(type); }
    /**
     * Always false here; real horses can be tamed.
     */
    public boolean isTamed() { return tamed; }
}
