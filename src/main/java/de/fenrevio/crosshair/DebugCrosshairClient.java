package de.fenrevio.crosshair;

import java.awt.Color;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Holds crosshair settings as static fields shared by the renderer and the config screen, and
 * registers the keys that change them.
 */
@Environment(EnvType.CLIENT)
public class DebugCrosshairClient implements ClientModInitializer {
    public static boolean drawX;
    public static boolean drawY;
    public static boolean drawZ;
    public static Color colorX = new Color(255,0,0);
    public static Color colorY = new Color(0,255,0);
    public static Color colorZ = new Color(0,127,255);
    public static boolean showCoordinates;
    /**
     * This is not set in onInitializeClient, so it keeps the Java default of false until the
     * config screen toggles it.
     */
    public static boolean showYCoordinate;
    public static float outlineThickness;
    public static float axisThickness;
    public static int crosshairSize;
    public static boolean debugCrosshair;
    private static class_304 toggleCrosshairKeybinding;
    private static class_304 configMenuKeybinding;
    private static class_304 toggleCoordinatesKeybinding;
    private static class_304 messageCoordinatesKeybinding;



    @Override
    public void onInitializeClient() {
        // Defaults are reset on every client init; nothing is loaded from disk, so changes last
        // only for this session.
        drawX = true;
        drawY = true;
        drawZ = true;
        showCoordinates = false;
        outlineThickness = 1f;
        axisThickness = 4f;
        crosshairSize = 10;
        debugCrosshair = false;
        toggleCrosshairKeybinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.debug_crosshair.toggle_crosshair", // The translation key of the keybinding's name
                class_3675.class_307.field_1668, // The type of the keybinding, here a keyboard key
                GLFW.GLFW_KEY_B, // The keycode of the key
                "category.debug_crosshair" // The translation key of the keybinding's category.
        ));

        configMenuKeybinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.debug_crosshair.config_menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_P,
                "category.debug_crosshair"
        ));
        toggleCoordinatesKeybinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.debug_crosshair.toogle_coordinates", // The translation key of the keybinding's name
                class_3675.class_307.field_1668, // The type of the keybinding, here a keyboard key
                GLFW.GLFW_KEY_C, // The keycode of the key
                "category.debug_crosshair" // The translation key of the keybinding's category.
        ));

        messageCoordinatesKeybinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.debug_crosshair.message_coordinates", // The translation key of the keybinding's name
                class_3675.class_307.field_1668, // The type of the keybinding, here a keyboard key
                GLFW.GLFW_KEY_G, // The keycode of the key
                "category.debug_crosshair" // The translation key of the keybinding's category.
        ));

        // Each key is drained in a while loop, so several presses queued within one tick each take
        // effect; an even number of toggle presses leaves the flag unchanged.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (toggleCrosshairKeybinding.method_1436()) {
                debugCrosshair = !debugCrosshair;
            }
            while (configMenuKeybinding.method_1436()) {
                client.method_1507(new DebugCrosshairConfigScreen(client.field_1755));
            }
            while (toggleCoordinatesKeybinding.method_1436()) {
                showCoordinates = !showCoordinates;
            }
            while (messageCoordinatesKeybinding.method_1436()) {
                // The position is cast to int, so it is cut toward zero; for example -3.7 turns
                // into -3, not -4.
                String coordinateStr = "X: " + (int)client.field_1724.method_19538().field_1352 +
                        "  Y: " + (int)client.field_1724.method_19538().field_1351 +
                        "  Z: " + (int)client.field_1724.method_19538().field_1350;

                // The same text is first added to the chat history and then sent through the
                // network handler.
                client.field_1705.method_1743().method_1803(coordinateStr);
                client.field_1724.field_3944.method_45729(coordinateStr);
            }
        });


    }
}
