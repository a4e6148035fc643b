/*
 * Drives the Android settings screen the way a user does. It opens the screen before any wallpaper
 * runs, reads the summaries shown with nothing stored, and picks Fit for portrait and Stretch for
 * landscape through each list's change listener. It then checks that the picks reach
 * SettingsStore, the shared preferences file named preferences, both boards' viewports and the
 * summaries of a reopened screen.
 */
package ca.pelravex.steamboardlwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;

import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import gpu.GpuTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(GpuTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void choicesMadeOnTheSettingsScreenAreStoredAndShapeTheBoards() throws Exception {
        // Opened in a fresh process, before the wallpaper has started.
        Preferences screen = Robolectric.buildActivity(Preferences.class).setup().get();
        ListPreference port = (ListPreference) screen.findPreference("screenPortView");
        ListPreference land = (ListPreference) screen.findPreference("screenLandView");
        assertEquals("Stretch", port.getSummary());
        assertEquals("Fill", land.getSummary());
        // The wallpaper starts only after the screen is open, so the picks below reach a running
        // wallpaper.
        WallpaperHost host = new WallpaperHost(1080, 1920);

        pick(port, "0");
        pick(land, "2");
        assertEquals("0", SettingsStore.portView);
        assertEquals("2", SettingsStore.landView);
        assertEquals("Fit", port.getSummary());
        assertEquals("Stretch", land.getSummary());
        SharedPreferences stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("preferences", Context.MODE_PRIVATE);
        assertEquals("0", stored.getString("screenPortView", null));
        assertEquals("2", stored.getString("screenLandView", null));

        // On a portrait surface one frame builds the Fit viewport. resize then turns the surface
        // to landscape and itself waits for a frame, so the landscape board has acted by the
        // check.
        host.nextFrame();
        assertTrue(PortraitStage.viewport instanceof FitViewport);
        host.resize(1920, 1080);
        assertTrue(LandscapeStage.viewport instanceof StretchViewport);

        // A new screen reads what was stored, so its summaries must match the picks.
        Preferences reopened = Robolectric.buildActivity(Preferences.class).setup().get();
        assertEquals("Fit", ((ListPreference) reopened.findPreference("screenPortView")).getSummary());
        assertEquals("Stretch", ((ListPreference) reopened.findPreference("screenLandView")).getSummary());
        host.stop();
    }

    /** What the list's dialog does with the entry the user taps. */
    private static void pick(ListPreference list, String value) {
        // setValue runs only when the listener returns true, so a refused choice is neither stored
        // nor shown. The listener itself must update SettingsStore, as the asserts after the picks
        // require.
        if (list.getOnPreferenceChangeListener().onPreferenceChange(list, value)) {
            list.setValue(value);
        }
    }
}
