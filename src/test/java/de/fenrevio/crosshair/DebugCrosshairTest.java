/*
 * Runs the whole mod end to end: each test launches a fresh JVM on net.fabricmc.loader.Main with
 * this test's class path, pipes a script of actions into its standard input and checks substrings
 * of everything it prints. A "lines" entry gives the line width and then each segment as start>end
 * with the RGBA colour of its end vertex, and a "text" entry gives the string, its centre position
 * and its RGB colour.
 */
package de.fenrevio.crosshair;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Each test starts the mod as ./start does, in its own JVM since Mixin weaves a class once per
 * JVM, feeds it the player's actions and reads what the game stand-in prints.
 */
class DebugCrosshairTest {
    /**
     * Expected batch at line width 1.0: three 10-unit segments from the origin along x, y and z,
     * all opaque black.
     */
    private static final String BLACK = "lines 1.0: 0.0,0.0,0.0>10.0,0.0,0.0 #000000ff 0.0,0.0,0.0>0.0,10.0,0.0 #000000ff 0.0,0.0,0.0>0.0,0.0,10.0 #000000ff\n";
    /**
     * The same three axes at width 4.0 in red, green and #007fff; the tests expect it to follow
     * BLACK directly.
     */
    private static final String COLOURED = "lines 4.0: 0.0,0.0,0.0>10.0,0.0,0.0 #ff0000ff 0.0,0.0,0.0>0.0,10.0,0.0 #00ff00ff 0.0,0.0,0.0>0.0,0.0,10.0 #007fffff\n";

    /**
     * Uses this JVM's java binary and class path and merges stderr into stdout so that a crash
     * shows up in the assertion message. Closing the writer ends the game's input, so its read
     * loop stops and the process exits; the output is read only after that.
     */
    private static String run(String... actions) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Main").redirectErrorStream(true).start();
        try (Writer in = game.outputWriter(StandardCharsets.UTF_8)) {
            in.write(String.join("\n", actions) + "\n");
        }
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit code, such as one from an uncaught exception, fails the test and shows
        // the full output.
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    @Test
    void loadsBothEntrypointsAndWeavesTheMixin() throws Exception {
        // Turning the debug HUD on with f3 sends the frame down the renderCrosshair path, so the
        // axes must appear and the plain RenderSystem.renderCrosshair line must never be printed.
        String out = run("f3", "frame");
        assertTrue(out.contains("Hello Fabric world!"), out);
        assertTrue(out.contains(BLACK + COLOURED), out);
        assertFalse(out.contains("renderCrosshair"), out);
    }

    @Test
    void keyBTurnsTheDebugHudOnForOneFrame() throws Exception {
        // The first frame draws the texture; key B and a tick turn the HUD on only for the next
        // frame and turn it off again right after it.
        String out = run("frame", "key B", "tick", "frame");
        assertTrue(out.contains("texture crosshair\ndebug hud on\n" + BLACK + COLOURED + "debug hud off\n"), out);
    }

    @Test
    void keyBKeepsThePlayersDebugHudAndTwoPressesCancelOut() throws Exception {
        // Two presses before one tick cancel out, so the first frame shows the texture. Once f3
        // has turned the HUD on, a third press must leave it on, so the output ends with the axes
        // and no "debug hud off".
        String out = run("key B", "key B", "tick", "frame", "f3", "key B", "tick", "frame");
        assertTrue(out.endsWith("texture crosshair\ndebug hud on\n" + BLACK + COLOURED), out);
    }

    @Test
    void keyCDrawsCoordinatesCutTowardZeroWithYOnlyWhenChosen() throws Exception {
        // Position -3.7, 64.2, 10.9 gives X -3 and Z 10, cut toward zero (flooring would give -4).
        // Pressing widget 4 on the config screen adds Y 64 to the second frame.
        String out = run("pos -3.7 64.2 10.9", "key C", "tick", "frame", "key P", "tick", "click 4", "esc", "frame");
        assertTrue(out.contains("text X: -3  Z: 10 at 160,110 #ffffff\n"), out);
        assertTrue(out.contains("text X: -3  Y: 64  Z: 10 at 160,110 #ffffff\n"), out);
    }

    @Test
    void keyGSendsCoordinatesToChat() throws Exception {
        // 1.5 and -2.5 cut to 1 and -2; the text goes to the chat history first and is then sent.
        String out = run("pos 1.5 -2.5 3", "key G", "tick");
        assertTrue(out.contains("history X: 1  Y: -2  Z: 3\nsend X: 1  Y: -2  Z: 3\n"), out);
    }

    @Test
    void keyPConfigScreenChangesTheAxesAndReturnsToTheScreenBefore() throws Exception {
        // Click 0 turns the X axis off, sliders 5, 6 and 7 get 99, 3 and 6, and field 9 gets
        // #123456; two escapes leave both screens.
        String out = run("key P", "tick", "key P", "tick", "click 0", "slide 5 99", "slide 6 3", "slide 7 6",
                "type 9 #123456", "esc", "esc", "key B", "tick", "frame");
        // The colour fields list their text as ARGB hex when the screen opens.
        assertTrue(out.contains("  8: ffff0000\n  9: ff00ff00\n  10: ff007fff\n"), out);
        // Sliding to 99 is expected to read 35, so the slider clamps at the top of its range.
        assertTrue(out.contains("label draw X Axis: off\nlabel Crosshair size: 35\n"), out);
        // Widget 0 listed with its new label shows that the first escape reopened the earlier
        // screen.
        assertTrue(out.contains("  0: draw X Axis: off\n"), out);
        assertTrue(out.contains("screen none\n"), out);
        // With X off, only the y and z segments are drawn, now 35 long; the widths 3.0 and 6.0
        // come from sliders 6 and 7, y takes #123456 and z keeps its colour.
        assertTrue(out.contains("lines 3.0: 0.0,0.0,0.0>0.0,35.0,0.0 #000000ff 0.0,0.0,0.0>0.0,0.0,35.0 #000000ff\n"
                + "lines 6.0: 0.0,0.0,0.0>0.0,35.0,0.0 #123456ff 0.0,0.0,0.0>0.0,0.0,35.0 #007fffff\n"), out);
    }

    @Test
    void badAndEmptyColoursKeepTheirOldColourAndTheOthersApply() throws Exception {
        // "zz" is not hex and field 9 is left empty, so each one prints a red error and keeps its
        // colour, while 0000ff still applies to z.
        String out = run("key P", "tick", "type 8 zz", "type 9", "type 10 0000ff", "esc", "key B", "tick", "frame");
        assertTrue(out.contains("chat Wrong Value #ff0000\nchat Wrong Value #ff0000\nscreen none\n"), out);
        assertTrue(out.contains("0.0,0.0,0.0>10.0,0.0,0.0 #ff0000ff 0.0,0.0,0.0>0.0,10.0,0.0 #00ff00ff 0.0,0.0,0.0>0.0,0.0,10.0 #0000ffff"), out);
    }
}
