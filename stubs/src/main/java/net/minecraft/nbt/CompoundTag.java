// Stand-in
package net.minecraft.nbt;
import java.util.UUID;
public class CompoundTag extends java.util.HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }
    public void putUUID(String key, UUID value) { put(key, value); }
    public boolean hasUUID(String key) { return get(key) instanceof UUID; }
    /**
     * A missing key gives null in this stub, unlike Minecraft, whose getUUID throws.
     */
    public UUID getUUID(String key) { return (UUID) get(key); }
    public void putString(String key, String value) { put(key, value); }
    public String getString(String key) { return get(key) instanceof String value ? value : ""; }
    public void putInt(String key, int value) { put(key, value); }
    public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
}
