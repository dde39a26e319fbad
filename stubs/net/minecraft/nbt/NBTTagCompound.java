// Stand-in for the game's NBTTagCompound: named values saved with the world.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only int and string tags, unlike the game's class with its many tag kinds.
 */
public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }
}
