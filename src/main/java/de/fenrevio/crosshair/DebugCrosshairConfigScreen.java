/*
 * Settings screen that edits the static fields of DebugCrosshairClient. The constructor builds
 * three sliders whose callbacks write crosshair size and the two line thicknesses on every change.
 * method_25426 builds five toggle buttons that flip booleans and relabel themselves, plus three
 * hex-color text fields filled from the current colors. The colors are parsed and stored only in
 * method_25419 when the screen closes, which then hands control back to the parent screen.
 */
package de.fenrevio.crosshair;

import com.mojang.serialization.Codec;

import java.awt.Color;
import java.math.BigInteger;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7172;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class DebugCrosshairConfigScreen extends class_437 {

    /**
     * Built once in the constructor, so each slider starts from the setting's value at
     * construction; method_25426 only makes widgets from them.
     */
    public class_7172<Integer> sizeOptions;
    public class_7172<Float> outlineOptions;
    public class_7172<Float> axisOptions;

    /**
     * Screen shown again when this one closes.
     */
    private final class_437 parent;

    public class_4185 drawXButton;
    public class_4185 drawYButton;
    public class_4185 drawZButton;
    public class_4185 showCoordinatesButton;
    public class_4185 showYCoordinateButton;

    /**
     * Unlike yColor and zColor this field is static, so it is shared by all instances and replaced
     * each time method_25426 runs.
     */
    public static class_342 xColor;
    public class_342 yColor;
    public class_342 zColor;

    protected DebugCrosshairConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Debug Crosshair Config"));
        this.parent = parent;

        // Each slider starts at the current value and writes straight into the static field on
        // change. Its range is 1..35, and the value is read as an Integer.
        sizeOptions = new class_7172("debug_crosshair.size", class_7172.method_42399(), (optionText, value) -> class_2561.method_30163("Crosshair size: " + value.toString()), new class_7172.class_7174(1, 35), Codec.DOUBLE.xmap(value -> value, value -> value),DebugCrosshairClient.crosshairSize, value ->DebugCrosshairClient.crosshairSize = (Integer) value);
        // The range is 0..10, and the integer value is stored as a float. A zero width can reach
        // RenderSystem.lineWidth this way.
        outlineOptions = new class_7172("debug_crosshair.outline_options", class_7172.method_42399(), (optionText, value) -> class_2561.method_30163("Outline thickness: " + value.toString()), new class_7172.class_7174(0, 10), Codec.DOUBLE.xmap(value -> value, value -> value), (int) DebugCrosshairClient.outlineThickness, (value) -> DebugCrosshairClient.outlineThickness = ((Integer) value).intValue());
        // Same 0..10 range and float storage as the outline slider; the start value is truncated
        // by the int cast, so 4.7f would start at 4.
        axisOptions = new class_7172("debug_crosshair.axis_options", class_7172.method_42399(), (optionText, value) -> class_2561.method_30163("Axis thickness: " + value.toString()), new class_7172.class_7174(0, 10), Codec.DOUBLE.xmap(value -> value, value -> value), (int) DebugCrosshairClient.axisThickness, (value) -> DebugCrosshairClient.axisThickness = ((Integer) value).intValue());
    }

    @Override
    protected void method_25426() {
        // Sliders sit in the left column at x 50, width 150, with y 125, 150 and 175, continuing
        // below the three axis buttons at y 50, 75 and 100.
        final class_339 crosshairSize = sizeOptions.method_18520(this.field_22787.field_1690, 50, 150 - 25, 150);
        final class_339 outlineThickness = outlineOptions.method_18520(this.field_22787.field_1690, 50, 175 - 25, 150);
        final class_339 axisThickness = axisOptions.method_18520(this.field_22787.field_1690, 50, 200 - 25, 150);
        // Color fields are 150 by 20, placed 200 from the right edge at field_22789 - 200, on the
        // same rows as the axis buttons.
        xColor = new class_342(field_22793, 150, 20, class_2561.method_43470("hex color of X Axis"));
        xColor.method_48229(field_22789 - 200, 50);
        
        yColor = new class_342(field_22793,150,20, class_2561.method_43470("hex color of Y Axis"));
        yColor.method_48229(field_22789 - 200, 75);
        zColor = new class_342(field_22793,150,20, class_2561.method_43470("hex color of Z Axis"));
        zColor.method_48229(field_22789 - 200, 100);

        // getRGB includes the alpha byte, so opaque red (255, 0, 0) shows as ffff0000, eight hex
        // digits.
        xColor.method_1852(Integer.toHexString(DebugCrosshairClient.colorX.getRGB()));
        yColor.method_1852(Integer.toHexString(DebugCrosshairClient.colorY.getRGB()));
        zColor.method_1852(Integer.toHexString(DebugCrosshairClient.colorZ.getRGB()));

        // The handler flips the static flag first and then rebuilds the label from the new value,
        // keeping label and flag in step; the first label reflects the value when the screen is
        // initialized.
        drawXButton = class_4185.method_46430(class_2561.method_43470(DebugCrosshairClient.drawX ? "draw X Axis: on" : "draw X Axis: off"), (button) -> {
            DebugCrosshairClient.drawX = !DebugCrosshairClient.drawX;
            drawXButton.method_25355(class_2561.method_43470(DebugCrosshairClient.drawX ? "draw X Axis: on" : "draw X Axis: off"));
        }).method_46434(50, 50, 150, 20).method_46436(class_7919.method_47407(class_2561.method_43470("Click to change the visibility of the X Axis"))).method_46431();
        drawYButton = class_4185.method_46430(class_2561.method_43470(DebugCrosshairClient.drawY ? "draw Y Axis: on" : "draw Y Axis: off"), (button) -> {
            DebugCrosshairClient.drawY = !DebugCrosshairClient.drawY;
            drawYButton.method_25355(class_2561.method_43470(DebugCrosshairClient.drawY ? "draw Y Axis: on" : "draw Y Axis: off"));
        }).method_46434(50, 75, 150, 20).method_46436(class_7919.method_47407(class_2561.method_43470("Click to change the visibility of the Y Axis"))).method_46431();
        drawZButton = class_4185.method_46430(class_2561.method_43470(DebugCrosshairClient.drawZ ? "draw Z Axis: on" : "draw Z Axis: off"), (button) -> {
            DebugCrosshairClient.drawZ = !DebugCrosshairClient.drawZ;
            drawZButton.method_25355(class_2561.method_43470(DebugCrosshairClient.drawZ ? "draw Z Axis: on" : "draw Z Axis: off"));
        }).method_46434(50, 100, 150, 20).method_46436(class_7919.method_47407(class_2561.method_43470("Click to change the visibility of the Z Axis"))).method_46431();
        // Centered horizontally: with a width of 400, x is 400 / 2 - 75 = 125, so the 150-wide
        // button spans 125 to 275.
        showCoordinatesButton =  class_4185.method_46430(class_2561.method_43470(DebugCrosshairClient.showCoordinates ? "Show coordinates: on" : "Show coordinates: off"), (button) -> {
            DebugCrosshairClient.showCoordinates = !DebugCrosshairClient.showCoordinates;
            showCoordinatesButton.method_25355(class_2561.method_43470(DebugCrosshairClient.showCoordinates ? "Show coordinates: on" : "Show coordinates: off"));
        }).method_46434(field_22789 / 2 - 75, 50, 150, 20).method_46436(class_7919.method_47407(class_2561.method_43470("Click to change the visibility of the coordinates"))).method_46431();
        showYCoordinateButton = class_4185.method_46430(class_2561.method_43470(DebugCrosshairClient.showYCoordinate ? "Show Y coordinate: on" : "Show Y coordinate: off"), (button) -> {
            DebugCrosshairClient.showYCoordinate = !DebugCrosshairClient.showYCoordinate;
            showYCoordinateButton.method_25355(class_2561.method_43470(DebugCrosshairClient.showYCoordinate ? "Show Y coordinate: on" : "Show Y coordinate: off"));
        }).method_46434(field_22789 / 2 - 75, 75, 150, 20).method_46436(class_7919.method_47407(class_2561.method_43470("Click to change the visibility of the Y coordinate"))).method_46431();

        // Each of the eleven widgets built above is passed to method_37063 once.
        this.method_37063(drawXButton);
        this.method_37063(drawYButton);
        this.method_37063(drawZButton);
        this.method_37063(showCoordinatesButton);
        this.method_37063(showYCoordinateButton);
        this.method_37063(crosshairSize);
        this.method_37063(outlineThickness);
        this.method_37063(axisThickness);
        this.method_37063(xColor);
        this.method_37063(yColor);
        this.method_37063(zColor);

    }

    /**
     * Each color is parsed in its own try block, so a bad field leaves only that color unchanged.
     * Every '#' is removed, and the rest is read as a base-16 BigInteger and narrowed by intValue
     * to its low 32 bits. new Color(int) then keeps the low 24 bits with full alpha. For example
     * ffff0000 gives red 255, 0, 0, and 1ff0000ff keeps ff0000ff, which is blue.
     */
    @Override
    public void method_25419() {
        try {
            DebugCrosshairClient.colorX = new Color(new BigInteger(xColor.method_1882().replace("#", ""), 16).intValue());
        } catch (Exception e){
            // Text that is empty or not hexadecimal makes BigInteger throw, and a red Wrong Value
            // message is sent through field_1724, once per failing field.
            field_22787.field_1724.method_43496(class_2561.method_43470("Wrong Value").method_54663(0xFF0000));
        }
        try {
            DebugCrosshairClient.colorY = new Color(new BigInteger(yColor.method_1882().replace("#", ""), 16).intValue());
        } catch (Exception e){
            field_22787.field_1724.method_43496(class_2561.method_43470("Wrong Value").method_54663(0xFF0000));
        }
        try {
            DebugCrosshairClient.colorZ = new Color(new BigInteger(zColor.method_1882().replace("#", ""), 16).intValue());
        } catch (Exception e){
            field_22787.field_1724.method_43496(class_2561.method_43470("Wrong Value").method_54663(0xFF0000));
        }
        // Returns to the parent whether or not any color failed to parse.
        this.field_22787.method_1507(parent);
    }
}
