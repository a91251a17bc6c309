/*
 * Stores integers as text in the user's Preferences tree, under a node chosen by the caller, and
 * writes each change to the backing store at once.
 */
package unnamed;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Values that last between runs, kept in the user's preferences under a node named by the caller.
 */
public class Settings {

    public static Integer get(String node, String key, Integer defaultValue) {
        String value = Preferences.userRoot().node(node).get(key, null);
        // A stored value that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        return value == null ? defaultValue : Integer.valueOf(value);
    }

    public static void put(String node, String key, Integer value) {
        // Storing null deletes the key, so a later get returns the caller's default.
        if (value == null) {
            remove(node, key);
            return;
        }
        Preferences prefs = Preferences.userRoot().node(node);
        prefs.put(key, value.toString());
        flush(prefs);
    }

    public static void remove(String node, String key) {
        Preferences prefs = Preferences.userRoot().node(node);
        prefs.remove(key);
        flush(prefs);
    }

    /**
     * A store failure surfaces as an unchecked IllegalStateException.
     */
    private static void flush(Preferences prefs) {
        try {
            prefs.flush();
        } catch (BackingStoreException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
