/*
 * Checks the farm limit through the NeoForge event bus with maxAnimalsPerType fixed at 2. Each
 * test places animals in its own in-memory level, posts feeding or baby-spawn events, and reads
 * back whether the event was canceled and what text the player last saw. Settings change mid-test
 * by rewriting the TOML file and reloading it into FarmLimits.SPEC.
 */
package lormerix.farmlimits;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import org.junit.jupiter.api.*;

class FarmLimitsTest {
    /**
     * Expected text for a limit of 2 at the default 16-block radius; the radius step swaps in
     * 16.5.
     */
    static final String FULL = "This farm is full: 2 of this animal within 16 blocks. Move some farther apart before breeding.";
    static final EntityType<?> COW = EntityType.of("minecraft:cow"), PIG = EntityType.of("minecraft:pig");
    ServerLevel level = new ServerLevel();
    Player player = new Player();
    ItemStack held = new ItemStack("minecraft:wheat");

    static {
        new FarmLimits(new ModContainer());
    }

    @BeforeEach
    void config() throws Exception { config(""); }

    /**
     * Rewrites the whole file on each call, so settings from an earlier call are dropped and only
     * the limit of 2 always stays.
     */
    static void config(String toml) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/lormerix-farm-limits.toml"), "maxAnimalsPerType = 2\n" + toml);
        new ModContainer().registerConfig(ModConfig.Type.COMMON, FarmLimits.SPEC, "lormerix-farm-limits.toml");
    }

    <T extends Entity> T add(T e) {
        level.addFreshEntity(e);
        return e;
    }

    Animal animal(EntityType<?> type, double x) {
        Animal animal = add(new Animal(type));
        animal.setPos(x, 0, 0);
        return animal;
    }

    boolean fed(Animal animal) {
        var e = NeoForge.EVENT_BUS.post(new EntityInteract(player, animal, held));
        // Feeding counts as refused only when the event is canceled and a result is set.
        return !e.isCanceled() || e.getCancellationResult() == null;
    }

    boolean born(Animal a, Animal b, AgeableMob child) {
        return !NeoForge.EVENT_BUS.post(new BabyEntitySpawnEvent(a, b, child, player)).isCanceled();
    }

    @Test
    void feeding() throws Exception {
        animal(COW, 1);
        assertFalse(fed(animal(COW, 0)));
        assertEquals(FULL, player.shown());
        animal(COW, -17);
        assertTrue(fed(animal(COW, -34)));
        Animal hurt = animal(COW, 0), baby = animal(COW, 0), inLove = animal(COW, 0);
        hurt.setHealth(5);
        baby.setAge(-1);
        inLove.setInLove(null);
        TamableAnimal tame = add(new TamableAnimal(COW)), wild = add(new TamableAnimal(COW));
        tame.setTame(true);
        // All of these stand in the full spot at the origin, yet hurt, baby, in-love, untamed and
        // horse animals are still let through.
        assertTrue(fed(hurt) && fed(baby) && fed(inLove) && fed(wild) && fed(add(new AbstractHorse(COW))));
        assertFalse(fed(tame));
        config("radiusBlocks = 16.5\n");
        fed(tame);
        assertEquals(FULL.replace("16", "16.5"), player.shown());
        // Dirt is not food for the stub animal, so the tame cow is no longer stopped.
        held = new ItemStack("minecraft:dirt");
        assertTrue(fed(tame));
    }

    @Test
    void birth() throws Exception {
        Animal a = animal(COW, 0), b = animal(COW, 1);
        assertFalse(born(a, b, null));
        assertEquals(FULL, player.shown());
        player = null;
        assertFalse(born(a, b, null));
        assertTrue(born(animal(COW, 40), animal(COW, 60), null));
        assertTrue(born(a, b, new AgeableMob(EntityType.of("minecraft:villager"))));
        EntityType<?> eevee = EntityType.of("cobblemon:eevee");
        assertTrue(born(animal(eevee, 0), animal(eevee, 0), null));
        // The child's type, near either parent.
        for (double x : new double[] {100, 140}) {
            // A fresh level each pass keeps earlier cows out. The child is never placed, so only
            // the parents' positions, 100 and 140, can reach the two cows.
            level = new ServerLevel();
            animal(COW, x);
            animal(COW, x);
            assertFalse(born(animal(PIG, 100), animal(PIG, 140), new Animal(COW)));
        }
        config("enabled = false\n");
        assertTrue(born(a, b, null) && fed(a));
    }

    @Test
    void sphere() {
        // Around the cow at the origin sit a cow at exactly 16 blocks, a dead cow, a pig, and a
        // cow at (16, 0, 1), about 16.03 blocks off.
        animal(COW, 16);
        animal(COW, 1).setHealth(0);
        animal(PIG, 1);
        add(new Animal(COW)).setPos(16, 0, 1);
        assertEquals(2, FarmLimits.nearby(animal(COW, 0), COW));
    }
}
