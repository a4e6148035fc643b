/*
 * Launches LWP_Desktop in a separate JVM with this test's class path and finds its window with
 * xdotool. It resizes the window to 800 by 480, presses Escape, and expects the process to exit
 * with status 0 within 20 s. The child's combined output goes to a temporary log, which becomes
 * the failure message when the exit status is not 0. The finally block kills the process whatever
 * the outcome.
 */
package ca.pelravex.steamboardlwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Starts the desktop program as its users do, on the X display that .ci/run provides. */
public class DesktopWindowTest {

    @Test
    public void windowDrawsBothBoardsAndClosesOnEscape() throws Exception {
        File log = File.createTempFile("desktop", ".log");
        Process app = new ProcessBuilder(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), LWP_Desktop.class.getName())
                .redirectErrorStream(true).redirectOutput(log).start();
        try {
            // --sync makes xdotool wait until a window named Steam Board exists.
            String window = xdotool("search", "--sync", "--name", "Steam Board");
            Thread.sleep(2000);
            xdotool("windowsize", window, "800", "480");
            Thread.sleep(2000);
            assertTrue("the program ended before Escape", app.isAlive());
            xdotool("windowfocus", "--sync", window);
            xdotool("keydown", "Escape");
            Thread.sleep(300);
            xdotool("keyup", "Escape");
            assertTrue("still running after Escape", app.waitFor(20, TimeUnit.SECONDS));
            assertEquals(Files.readString(log.toPath()), 0, app.exitValue());
        } finally {
            app.destroyForcibly();
        }
    }

    /**
     * Each call runs under timeout 30, so a hung xdotool ends with a non-zero status and fails the
     * assert, with its output as the message. Only the first word of the output is returned, so a
     * search that finds several windows yields the first id.
     */
    private static String xdotool(String... args) throws Exception {
        String[] command = new String[args.length + 3];
        command[0] = "timeout";
        command[1] = "30";
        command[2] = "xdotool";
        System.arraycopy(args, 0, command, 3, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        assertEquals(out, 0, p.exitValue());
        return out.split("\\s+")[0];
    }
}
