/*
 * Hooks two Animal methods with FarmLimits.full. canFallInLove reports false in a full area, and
 * setInLove is cancelled before its body runs, with a message to the given player. This also
 * covers callers that set love mode without asking canFallInLove.
 */
package lormerix.farmlimits.mixin;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lormerix.farmlimits.FarmLimits;

/** Keeps animals from entering love mode once their area is full. */
@Mixin(value = Animal.class, remap = false)
public abstract class AnimalBreedingMixin {
    /**
     * At RETURN, only a true answer is overridden, so animals refused for other reasons stay
     * refused.
     */
    @Inject(method = "canFallInLove", at = @At("RETURN"), cancellable = true)
    private void lormerix$capacity(CallbackInfoReturnable<Boolean> cir) {
        // Only veto eligibility.
        if (cir.getReturnValueZ() && FarmLimits.full((Animal) (Object) this)) cir.setReturnValue(false);
    }

    @Inject(method = "setInLove", at = @At("HEAD"), cancellable = true)
    private void lormerix$start(Player player, CallbackInfo ci) {
        if (FarmLimits.full((Animal) (Object) this)) {
            FarmLimits.explain(player);
            ci.cancel();
        }
    }
}
