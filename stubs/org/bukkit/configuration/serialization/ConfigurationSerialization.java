// Stand-in for the Bukkit API (no Minecraft server is served here): the "==" type key and the classes it names.
package org.bukkit.configuration.serialization;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaFirework;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaSkull;
import org.bukkit.inventory.ItemStack;

public class ConfigurationSerialization {
    public static final String SERIALIZED_TYPE_KEY = "==";
    private static final Map<String, Class<? extends ConfigurationSerializable>> ALIASES =
            new HashMap<String, Class<? extends ConfigurationSerializable>>();
    private static final Map<Class<?>, String> NAMES = new HashMap<Class<?>, String>();

    static {
        registerClass(ItemStack.class, "org.bukkit.inventory.ItemStack");
        registerClass(CraftMetaItem.class, "ItemMeta");
        NAMES.put(CraftMetaSkull.class, "ItemMeta");
        NAMES.put(CraftMetaFirework.class, "ItemMeta");
        registerClass(Color.class, "Color");
        registerClass(FireworkEffect.class, "Firework");
    }

    protected ConfigurationSerialization() {
    }

    /** The class must have a static deserialize(Map<String, Object>). */
    public static void registerClass(Class<? extends ConfigurationSerializable> clazz, String alias) {
        ALIASES.put(alias, clazz);
        NAMES.put(clazz, alias);
    }

    public static String getAlias(Class<? extends ConfigurationSerializable> clazz) {
        String alias = NAMES.get(clazz);
        return alias == null ? clazz.getName() : alias;
    }

    /** Rebuilds the object the "==" key names. */
    public static ConfigurationSerializable deserializeObject(Map<String, ?> args) {
        Object alias = args.get(SERIALIZED_TYPE_KEY);
        if (alias == null) {
            throw new IllegalArgumentException("Args doesn't contain type key ('" + SERIALIZED_TYPE_KEY + "')");
        }
        Class<? extends ConfigurationSerializable> clazz = ALIASES.get(alias.toString());
        if (clazz == null) {
            try {
                clazz = Class.forName(alias.toString()).asSubclass(ConfigurationSerializable.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Specified class does not exist ('" + alias + "')");
            } catch (ClassCastException e) {
                throw new IllegalArgumentException("Specified class is not serializable ('" + alias + "')");
            }
        }
        try {
            // Only a static deserialize(Map) is tried here. Bukkit also tries valueOf(Map) and a
            // constructor taking a Map, and on a failing call it logs the error and returns null
            // instead of throwing.
            Method m = clazz.getMethod("deserialize", Map.class);
            return (ConfigurationSerializable) m.invoke(null, args);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " has no deserialize(Map)");
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalArgumentException(cause);
        }
    }
}
