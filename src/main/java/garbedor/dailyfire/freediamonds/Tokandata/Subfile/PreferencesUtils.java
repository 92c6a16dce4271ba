/*
 * Wraps one private SharedPreferences file, opened through the application context, for reading
 * and writing strings by key.
 */
package garbedor.dailyfire.freediamonds.Tokandata.Subfile;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's own preferences file. Android caches the file, so each caller
 * may take its own instance.
 */
public class PreferencesUtils {

    private final SharedPreferences preferences;

    private PreferencesUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PreferencesUtils getInstance(Context context) {
        return new PreferencesUtils(context);
    }

    /**
     * An unset key reads as an empty string.
     */
    public String getPrefString(String key) {
        return preferences.getString(key, "");
    }

    public void setPrefString(String key, String value) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // getPrefString right after this sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
