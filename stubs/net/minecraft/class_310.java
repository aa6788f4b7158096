package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Stand-in for Minecraft's MinecraftClient. Its main reads the player's actions from standard
 * input, one a line, and the stand-ins print what the game would show or send.
 */
public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public final class_746 field_1724 = new class_746();
    public final class_329 field_1705 = new class_329(this);
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) {
            System.out.println("screen none");
            return;
        }
        screen.init(this);
        System.out.println("screen " + screen.title);
        for (int i = 0; i < screen.widgets.size(); i++) {
            System.out.println("  " + i + ": " + screen.widgets.get(i));
        }
    }

    /**
     * Each input line runs one action at once, in place of Minecraft's game loop: ticks and frames
     * happen only when asked for, and an unknown action is printed rather than rejected.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = instance = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split(" +");
            switch (a[0]) {
                // GLFW's key code of a letter is its upper-case character
                case "key" -> class_304.ALL.stream().filter(k -> k.code == a[1].toUpperCase().charAt(0)).forEach(k -> k.presses++);
                case "tick" -> ClientTickEvents.END_CLIENT_TICK.handlers.forEach(handler -> handler.onEndTick(client));
                case "frame" -> client.field_1705.method_1736(new class_332());
                case "f3" -> client.field_1705.method_53531().method_53539();
                case "pos" -> client.field_1724.position = new class_243(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "click" -> client.field_1755.widgets.get(Integer.parseInt(a[1])).press();
                case "slide" -> client.field_1755.widgets.get(Integer.parseInt(a[1])).slide(Integer.parseInt(a[2]));
                case "type" -> ((class_342) client.field_1755.widgets.get(Integer.parseInt(a[1]))).method_1852(a.length > 2 ? a[2] : "");
                case "esc" -> client.field_1755.method_25419();
                default -> System.out.println("unknown action: " + line);
            }
        }
    }
}
