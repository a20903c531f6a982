// Stand-in for Minecraft's server world.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ServerLevel implements Level {
    private final List<Entity> entities = new ArrayList<>();

    public boolean isClientSide() { return false; }

    public void addFreshEntity(Entity e) {
        e.setLevel(this);
        entities.add(e);
    }

    /**
     * Tests only each entity's position, not its bounding box as Minecraft does.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(c::isInstance).map(c::cast)
                .filter(e -> box.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)).toList();
    }
}
