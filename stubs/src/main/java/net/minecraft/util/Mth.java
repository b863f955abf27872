// Stand-in.
package net.minecraft.util;
public class Mth {
    public static final float DEG_TO_RAD = (float) Math.PI / 180F;
    public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    public static float clamp(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
    public static double clamp(double value, double min, double max) { return Math.min(Math.max(value, min), max); }
    public static float wrapDegrees(float degrees) { float wrapped = degrees % 360F; return wrapped >= 180F ? wrapped - 360F : wrapped < -180F ? wrapped + 360F : wrapped; }
    public static float sin(float radians) { return (float) Math.sin(radians); }
    public static float cos(float radians) { return (float) Math.cos(radians); }
}
