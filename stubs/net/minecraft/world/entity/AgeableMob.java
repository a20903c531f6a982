// Stand-in for Minecraft's ageable mob.
package net.minecraft.world.entity;

public class AgeableMob extends Mob {
    private int age;

    public AgeableMob(EntityType<?> type) { super(type); }
    public int getAge() { return age; }
    /**
     * Only stores, unlike Minecraft's synced setAge.
     */
    public void setAge(int age) { this.age = age; }
    public boolean isBaby() { return age < 0; }
}
