// Stand-in for NeoForge's baby spawn event.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class BabyEntitySpawnEvent extends Event implements ICancellableEvent {
    private final Mob parentA, parentB;
    private final AgeableMob child;
    private final Player causedByPlayer;

    /**
     * The player is passed in here; NeoForge takes it from the parents' love cause.
     */
    public BabyEntitySpawnEvent(Mob parentA, Mob parentB, AgeableMob child, Player causedByPlayer) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = child;
        this.causedByPlayer = causedByPlayer;
    }

    public Mob getParentA() { return parentA; }
    public Mob getParentB() { return parentB; }
    public AgeableMob getChild() { return child; }
    public Player getCausedByPlayer() { return causedByPlayer; }
}
