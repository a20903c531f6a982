/*
 * Before the feeding trough tries to feed an animal, adults in a full area get NONE returned at
 * once, so the trough's own feeding logic is skipped for them.
 */
package lormerix.farmlimits.mixin;

import net.minecraft.world.entity.animal.Animal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.violetmoon.quark.content.automation.block.be.FeedingTroughBlockEntity;

import lormerix.farmlimits.FarmLimits;

/** Keeps Quark's feeding trough from feeding adult animals whose area is full, so its food is not used up. */
@Pseudo
@Mixin(targets = "org.violetmoon.quark.content.automation.block.be.FeedingTroughBlockEntity", remap = false)
public abstract class QuarkTroughMixin {
    @Inject(method = "tryFeedingAnimal", at = @At("HEAD"), cancellable = true)
    private void lormerix$preserveFood(Animal animal, CallbackInfoReturnable<FeedingTroughBlockEntity.FeedResult> cir) {
        // Babies skip the check and are fed as usual, whatever the nearby count.
        if (!animal.isBaby() && FarmLimits.full(animal)) cir.setReturnValue(FeedingTroughBlockEntity.FeedResult.NONE);
    }
}
