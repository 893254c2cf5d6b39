// Stand-in for the FastSave library, which no registry serves: a key-value store over
// SharedPreferences with only the members that the app calls.
package com.appizona.yehiahd.fastsave;

import android.content.Context;
import android.content.SharedPreferences;

public class FastSave {

    private static FastSave instance;
    private final SharedPreferences preferences;

    private FastSave(Context context) {
        preferences = context.getSharedPreferences("FastSave", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new FastSave(context);
    }

    public static FastSave getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FastSave.init(context) has not been called");
        }
        return instance;
    }

    /** false when the key was never set */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
