// Stand-in
package net.minecraft.world.phys;
import net.minecraft.util.Mth;
public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 directionFromRotation(float pitch, float yaw) { float cosPitch = Mth.cos(pitch * Mth.DEG_TO_RAD); return new Vec3(-Mth.sin(yaw * Mth.DEG_TO_RAD) * cosPitch, -Mth.sin(pitch * Mth.DEG_TO_RAD), Mth.cos(yaw * Mth.DEG_TO_RAD) * cosPitch); }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }
    public Vec3 multiply(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }
    public Vec3 scale(double factor) { return multiply(factor, factor, factor); }
    public Vec3 yRot(float radians) { double cos = Math.cos(radians), sin = Math.sin(radians); return new Vec3(x * cos + z * sin, y, z * cos - x * sin); }
    public double horizontalDistanceSqr() { return x * x + z * z; }
    public double horizontalDistance() { return Math.sqrt(horizontalDistanceSqr()); }
}
