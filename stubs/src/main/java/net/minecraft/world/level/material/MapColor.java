// Stand-in
package net.minecraft.world.level.material;
public interface MapColor {
    MapColor PLANT = new MapColor() {};
}
