// Stand-in for Minecraft's mob.
package net.minecraft.world.entity;

public class Mob extends Entity {
    private float health = getMaxHealth();

    public Mob(EntityType<?> type) { super(type); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    /**
     * Fixed at 10; Minecraft reads the max-health attribute.
     */
    public float getMaxHealth() { return 10; }
    public boolean isAlive() { return health > 0; }
}
