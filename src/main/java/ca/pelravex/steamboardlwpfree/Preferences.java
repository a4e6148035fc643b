/*
 * Settings screen with two lists, one for the portrait view and one for the landscape view, that
 * keeps SettingsStore's static values and its stored copy in step with the user's choices. On
 * start it binds the lists to the "preferences" shared store, loads the stored values and selects
 * them. Each change is copied into SettingsStore and saved.
 */
package ca.pelravex.steamboardlwpfree;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.badlogic.gdx.backends.android.AndroidPreferences;

public class Preferences extends PreferenceActivity implements Preference.OnPreferenceChangeListener {
    private ListPreference portPref;
    private ListPreference landPref;


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("preferences");
        getPreferenceManager().setSharedPreferencesMode(MODE_PRIVATE);
        addPreferencesFromResource(R.xml.preferences);
        // No wallpaper has started in this process yet: SettingsStore uses the lists' store.
        if (SettingsStore.prefs == null)
            SettingsStore.prefs = new AndroidPreferences(getPreferenceManager().getSharedPreferences());
        // Loading before the lists are read makes sure any missing keys are first written with the
        // defaults.
        SettingsStore.load();

        portPref = (ListPreference) findPreference("screenPortView");
        // Stored values are list indexes kept as strings, so a non-numeric value would throw here;
        // the summary shows the label of the selected entry.
        portPref.setValueIndex(Integer.valueOf(SettingsStore.portView));
        portPref.setSummary(portPref.getEntry());
        portPref.setOnPreferenceChangeListener(this);

        landPref = (ListPreference) findPreference("screenLandView");
        landPref.setValueIndex(Integer.valueOf(SettingsStore.landView));
        landPref.setSummary(landPref.getEntry());
        landPref.setOnPreferenceChangeListener(this);

    }
    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        if (preference==portPref){
            SettingsStore.portView =o.toString();
            portPref.setValueIndex(Integer.valueOf(SettingsStore.portView));
            portPref.setSummary(portPref.getEntry());
            SettingsStore.save();
            return true;
        }
        if (preference==landPref){
            SettingsStore.landView =o.toString();
            landPref.setValueIndex(Integer.valueOf(SettingsStore.landView));
            landPref.setSummary(landPref.getEntry());
            SettingsStore.save();
            return true;
        }
        // Changes to any other preference are rejected.
        return false;
    }
}
