// Stand-in for the game server.
package standin;

import lormerix.farmlimits.FarmLimits;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class Server {
    public static void main(String[] args) {
        new FarmLimits(new ModContainer());
        ServerLevel level = new ServerLevel();
        Animal[] animals = new Animal[args.length % 4 == 0 ? args.length / 4 : 0];
        for (int i = 0; i < animals.length; i++) {
            animals[i] = new Animal(EntityType.of(args[4 * i]));
            animals[i].setPos(Double.parseDouble(args[4 * i + 1]), Double.parseDouble(args[4 * i + 2]), Double.parseDouble(args[4 * i + 3]));
            level.addFreshEntity(animals[i]);
        }
        if (animals.length < 2) {
            System.out.println("usage: TYPE X Y Z TYPE X Y Z ... (TYPE as minecraft:cow)");
            return;
        }
        Player player = new Player();
        Animal a = animals[0], b = animals[1];
        ItemStack wheat = new ItemStack("minecraft:wheat");
        var feed = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, a, wheat));
        if (feed.isCanceled()) {
            System.out.println("Feeding: " + feed.getCancellationResult());
        } else if (a.getAge() == 0 && a.canFallInLove() && a.isFood(wheat)) {
            a.setInLove(player);
            System.out.println("Animal 0 is in love.");
        }
        // Breeds whether or not both animals are in love; Minecraft waits until two animals are in
        // love.
        var child = a.getBreedOffspring(level, b);
        boolean born = !NeoForge.EVENT_BUS.post(new BabyEntitySpawnEvent(a, b, child, player)).isCanceled();
        if (born) level.addFreshEntity(child);
        System.out.println(born ? "A child was born." : "No child was born.");
    }
}
