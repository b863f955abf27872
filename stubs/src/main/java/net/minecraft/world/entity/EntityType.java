// Stand-in
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
/**
 * Category, width and build key are ignored here; Minecraft keeps all three.
 */
public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final float height;
    private EntityType(EntityFactory<T> factory, float height) { this.factory = factory; this.height = height; }
    public float getHeight() { return height; }
    public T create(Level level) { return factory.create(this, level); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float height = 1.8F;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.height = height; return this; }
        public EntityType<T> build(String key) { return new EntityType<>(factory, height); }
    }
}
