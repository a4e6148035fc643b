package ca.pelravex.steamboardlwpfree;

import com.badlogic.gdx.Gdx;

public final class SettingsStore {
    /**
     * Created on first use of this class from Gdx.app. Without it (the settings screen opened
     * before the wallpaper has started) it stays null until the settings screen sets it.
     */
    public static com.badlogic.gdx.Preferences prefs = Gdx.app == null ? null : Gdx.app.getPreferences("preferences");
    public static String portView = "2";
    public static String landView = "1";
    public static void load() {
        // Write the current values if either setting is missing
        if (!prefs.contains("screenPortView") || !prefs.contains("screenLandView")) save();
        landView = prefs.getString("screenLandView","1");
        portView = prefs.getString("screenPortView", "2");
    }

    /**
     * Always writes both keys together, then flushes so they persist.
     */
    public static void save() {
        prefs.putString("screenLandView", landView);
        prefs.putString("screenPortView", portView);
        prefs.flush();
    }
}
