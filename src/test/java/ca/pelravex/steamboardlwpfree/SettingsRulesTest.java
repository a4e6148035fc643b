/*
 * Checks SettingsStore, the settings screen's change listener and the two boards' viewport choices
 * against a wallpaper started fresh for each test. Values are changed on the GL thread through
 * onGlThread, and results are read after that call has waited for the task. The setting 0 maps to
 * a Fit viewport, 1 to Fill and anything else to Stretch, and each board builds its viewport on
 * its next act.
 */
package ca.pelravex.steamboardlwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.Preference;

import ca.pelravex.steamboardlwpfree.stages.LandscapeStage;
import ca.pelravex.steamboardlwpfree.stages.PortraitStage;

import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import gpu.GpuTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(GpuTestRunner.class)
public class SettingsRulesTest {
    private WallpaperHost host;

    @Before
    public void startWallpaper() throws Exception {
        host = new WallpaperHost(1080, 1920);
    }

    @After
    public void stopWallpaper() {
        host.stop();
    }

    @Test
    public void loadWritesBothValuesWhenEitherKeyIsMissingAndElseReadsTheStoredOnes() {
        com.badlogic.gdx.Preferences prefs = SettingsStore.prefs;
        host.onGlThread(() -> {
            // screenLandView is missing here, so load must write the current fields, 2 and 1, to
            // both keys. It must replace even the stored 0 of screenPortView, and read neither
            // key.
            SettingsStore.portView = "2";
            SettingsStore.landView = "1";
            prefs.putString("screenPortView", "0");
            prefs.remove("screenLandView");
            prefs.flush();
            SettingsStore.load();
        });
        assertEquals("2", prefs.getString("screenPortView"));
        assertEquals("1", prefs.getString("screenLandView"));

        // With both keys present, load must read them into the fields instead.
        host.onGlThread(() -> {
            prefs.putString("screenPortView", "0");
            prefs.putString("screenLandView", "2");
            prefs.flush();
            SettingsStore.load();
        });
        assertEquals("0", SettingsStore.portView);
        assertEquals("2", SettingsStore.landView);
    }

    @Test
    public void settingsScreenRefusesAnyOtherPreference() {
        Preferences screen = Robolectric.buildActivity(Preferences.class).setup().get();
        String port = SettingsStore.portView;
        String land = SettingsStore.landView;
        // A bare Preference carries neither key, so its change must be refused. The value offered
        // always differs from portView, so a change wrongly accepted would show.
        assertFalse(screen.onPreferenceChange(new Preference(screen), "0".equals(port) ? "1" : "0"));
        assertEquals(port, SettingsStore.portView);
        assertEquals(land, SettingsStore.landView);
    }

    @Test
    public void eachBoardBuildsTheViewportOfItsSettingOnItsNextAct() {
        // x stands for any value other than 0 or 1, which must give Stretch.
        String[] values = {"0", "1", "x"};
        Class<?>[] types = {FitViewport.class, FillViewport.class, StretchViewport.class};
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            // Set on the GL thread, then a whole frame acts the portrait board, which builds its
            // viewport anew.
            host.onGlThread(() -> SettingsStore.portView = value);
            host.nextFrame();
            assertEquals(types[i], PortraitStage.viewport.getClass());
        }
        // On a landscape surface only the landscape board acts, so its viewport is checked from
        // here on.
        host.resize(1920, 1080);
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            host.onGlThread(() -> SettingsStore.landView = value);
            host.nextFrame();
            assertEquals(types[i], LandscapeStage.viewport.getClass());
        }
    }
}
