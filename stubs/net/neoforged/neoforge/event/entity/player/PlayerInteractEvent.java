// Stand-in for NeoForge's player interaction events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends Event {
    public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        private final Player player;
        private final Entity target;
        private final ItemStack stack;
        /**
         * Starts null here; NeoForge starts it at PASS.
         */
        private InteractionResult result;

        /**
         * The stack is given directly; NeoForge reads it from the player's hand.
         */
        public EntityInteract(Player player, Entity target, ItemStack stack) {
            this.player = player;
            this.target = target;
            this.stack = stack;
        }

        public Player getEntity() { return player; }
        public Entity getTarget() { return target; }
        public ItemStack getItemStack() { return stack; }
        public InteractionResult getCancellationResult() { return result; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
