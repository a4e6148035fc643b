package ca.pelravex.steamboardlwpfree;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: runs BaseGame in a resizable window, portrait-shaped at first. Desktop behaviour
 * is chosen at runtime through the android flag in BoardScreen.
 */
public class LWP_Desktop {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Steam Board");
        config.setWindowedMode(480, 800);
        new Lwjgl3Application(new BaseGame(), config);
    }
}
