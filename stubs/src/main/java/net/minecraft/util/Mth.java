// Stand-in
package net.minecraft.util;
/**
 * Sine and cosine are exact here; Minecraft reads a lookup table.
 */
public interface Mth {
    float DEG_TO_RAD = (float) Math.PI / 180F;
    static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    static float clamp(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
    static double clamp(double value, double min, double max) { return Math.min(Math.max(value, min), max); }
    static float wrapDegrees(float degrees) { return degrees - 360F * Math.round(degrees / 360F); }
    static float sin(float radians) { return (float) Math.sin(radians); }
    static float cos(float radians) { return (float) Math.cos(radians); }
}
