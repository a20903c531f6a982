/*
 * Applies the full-area check to two methods of the targeted hamster entity; @Pseudo lets this
 * mixin target that class even when it is absent. Custom love mode is cancelled with an
 * explanation. Offspring creation returns null before its body runs when either partner is in a
 * full area.
 */
package lormerix.farmlimits.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lormerix.farmlimits.FarmLimits;

/** Applies the limit to the hamster mod's own love and offspring methods, when that mod is installed. */
@Pseudo
@Mixin(targets = "net.dawson.adorablehamsterpets.entity.custom.HamsterEntity", remap = false)
public abstract class HamsterBreedingMixin {
    @Inject(method = "setCustomInLove", at = @At("HEAD"), cancellable = true)
    private void lormerix$customLove(Player player, CallbackInfo ci) {
        if (FarmLimits.full((Animal) (Object) this)) {
            FarmLimits.explain(player);
            ci.cancel();
        }
    }

    @Inject(method = "getBreedOffspring", at = @At("HEAD"), cancellable = true)
    private void lormerix$litter(ServerLevel level, AgeableMob mate, CallbackInfoReturnable<AgeableMob> cir) {
        // full() tests eligibility first, so a mate outside Animal or in the excluded namespace
        // never blocks the litter by itself.
        if (FarmLimits.full((Animal) (Object) this) || FarmLimits.full(mate)) cir.setReturnValue(null);
    }
}
