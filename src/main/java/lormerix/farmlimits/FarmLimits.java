/*
 * Blocks breeding by counting living animals of one entity type within a configurable sphere
 * around each parent. It vetoes births, feeding and love mode once that count reaches the
 * configured maximum. The config values are built once in the static block and read by full(),
 * nearby() and explain(), which the mixins in this package also call. Two lowest-priority event
 * listeners cancel baby spawns and breeding-food interactions.
 */
package lormerix.farmlimits;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** Limits same-species crowding by blocking breeding; existing animals are never removed. */
@Mod("lormerix_farm_limits")
public final class FarmLimits {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue ENABLED;
    public static final ModConfigSpec.IntValue MAX;
    public static final ModConfigSpec.DoubleValue RADIUS;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();
        ENABLED = b.comment("Limits breeding only. Never removes existing animals or blocks natural spawning.").define("enabled", true);
        // The count includes the parent itself, because nearby() matches every living animal of
        // the type in range. With 24, breeding stops once 24 such animals, parent included, are
        // inside the sphere.
        MAX = b.comment("Maximum living animals of the exact same entity type nearby, including babies.").defineInRange("maxAnimalsPerType", 24, 2, 512);
        RADIUS = b.comment("Spherical radius in blocks around each parent. Does not load chunks.").defineInRange("radiusBlocks", 16.0D, 1.0D, 64.0D);
        SPEC = b.build();
    }

    public FarmLimits(ModContainer c) {
        c.registerConfig(ModConfig.Type.COMMON, SPEC, "lormerix-farm-limits.toml");
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, this::birth);
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, this::interact);
    }

    /**
     * True only for Animal subclasses whose registry key namespace is not the excluded one; other
     * mobs are never limited.
     */
    public static boolean eligible(Entity e) {
        return e instanceof Animal
                && !BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getNamespace().equals("cobblemon");
    }

    public static int nearby(Entity anchor, EntityType<?> type) {
        if (!(anchor.level() instanceof ServerLevel world)) return 0;
        double r = RADIUS.get();
        double r2 = r * r;

        // Box query narrowed to a true sphere around the anchor.
        AABB box = new AABB(anchor.getX() - r, anchor.getY() - r, anchor.getZ() - r, anchor.getX() + r, anchor.getY() + r, anchor.getZ() + r).inflate(1.0e-6D);
        // The predicate drops dead animals, other types and the box corners outside the sphere.
        // With r = 16, an animal at squared distance 256 counts and one at 257 does not.
        return world.getEntitiesOfClass(Animal.class, box,
                a -> a.isAlive() && a.getType() == type && a.distanceToSqr(anchor) <= r2).size();
    }

    /**
     * The cheap type, level and enabled checks run first, so the entity query in nearby() only
     * runs for eligible server-side animals while the feature is on.
     */
    public static boolean full(Entity parent) {
        return eligible(parent)
                && parent.level() instanceof ServerLevel
                && ENABLED.get()
                && nearby(parent, parent.getType()) >= MAX.get();
    }

    public static void explain(Player p) {
        // The true flag shows the text as an overlay above the hotbar instead of in chat; a null
        // player gets nothing.
        if (p != null) p.displayClientMessage(Component.literal(
                "This farm is full: " + MAX.get() + " of this animal within " + formatRadius()
                        + " blocks. Move some farther apart before breeding."), true);
    }

    private static String formatRadius() {
        double radius = RADIUS.get();
        // Whole radii print without a decimal, e.g. 16.0 becomes "16", while 12.5 stays "12.5".
        return radius == Math.rint(radius) ? Long.toString((long) radius) : Double.toString(radius);
    }

    private void birth(BabyEntitySpawnEvent e) {
        Mob a = e.getParentA(), b = e.getParentB();
        if (!eligible(a) || !eligible(b) || !(a.level() instanceof ServerLevel) || !ENABLED.get()) return;

        AgeableMob child = e.getChild();
        if (child != null && !eligible(child)) return; // Leave non-eligible offspring alone.
        // When there is no child, the first parent's type is used for the offspring count.
        EntityType<?> childType = child == null ? a.getType() : child.getType();

        // The offspring type is counted around both parents, since a child's type can differ from
        // its parents' types.
        if (full(a) || full(b)
                || nearby(a, childType) >= MAX.get()
                || nearby(b, childType) >= MAX.get()) {
            e.setCanceled(true);
            explain(e.getCausedByPlayer());
        }
    }

    // Refuses feeding an adult animal when its area is full.
    private void interact(PlayerInteractEvent.EntityInteract e) {
        // Only adults aged 0 that are not yet in love, are offered their breeding food and sit in
        // a full area reach the checks below.
        if (!(e.getTarget() instanceof Animal a) || a.level().isClientSide()
                || a.getAge() != 0 || a.isInLove() || !a.isFood(e.getItemStack()) || !full(a)) return;

        // Feeding may still heal or tame the animal, so let those interactions through.
        if (a.getHealth() < a.getMaxHealth()) return;
        if (a instanceof TamableAnimal ta && !ta.isTame()) return;
        if (a instanceof AbstractHorse horse && !horse.isTamed()) return;

        // Cancelling keeps the animal's own interaction from running, so the food is not used, and
        // FAIL is returned as the result.
        e.setCanceled(true);
        e.setCancellationResult(InteractionResult.FAIL);
        explain(e.getEntity());
    }
}
