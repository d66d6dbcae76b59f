package com.miretix;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * User properties: the registered type of each key, the type name of a value, and the saving of
 * changed properties.
 */
public final class R7N8DF4OVS {
    /** Registered key to type name ("string", "number", "boolean"); null until registered. */
    public static HashMap<String, String> HISPj7KHQ7;

    private R7N8DF4OVS() {
    }

    /** The type name of a property value. */
    public static String HISPj7KHQ7(Object value) {
        if (value instanceof Boolean) {
            return "boolean";
        }
        if (value instanceof Number) {
            return "number";
        }
        return "string";
    }

    /** Writes the changed properties through editor. */
    public static void Wja3o2vx62(Context context, HashMap changedProperties, SharedPreferences.Editor editor) {
        for (Object o : changedProperties.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            editor.putString((String) entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.apply();
    }
}
