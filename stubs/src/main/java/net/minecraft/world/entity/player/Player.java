// Stand-in
package net.minecraft.world.entity.player;
public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    private final Abilities abilities = new Abilities();
    protected Player(net.minecraft.world.level.Level level) { super(null, level); }
    public Abilities getAbilities() { return abilities; }
}
