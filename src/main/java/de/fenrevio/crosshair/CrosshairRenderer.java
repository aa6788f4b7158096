/*
 * Draws up to three line segments from the origin along the X, Y and Z axes, each of the given
 * length. renderAxes makes two passes over the same tessellator buffer: an opaque black pass at
 * the outline width, then a colored pass at the axis width. Each pass is begun with method_1328
 * and flushed with method_1350 before the next one starts. Depth writes and face culling are
 * switched off around both passes and switched back on at the end, and the method must run on the
 * render thread.
 */
package de.fenrevio.crosshair;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_757;

@Environment(EnvType.CLIENT)
public class CrosshairRenderer {
    /**
     * Renders the XYZ axis.
     *
     * @param length              length of each axis
     * @param drawX               draw X axis
     * @param drawY               draw Y axis
     * @param drawZ               draw Z axis
     * @param colorX              color of the X axis
     * @param colorY              color of the Y axis
     * @param colorZ              color of the Z axis
     * @param outlineThickness    thickness of the black axis outlines
     * @param axisThickness       thickness of the axes
     */
    public static void renderAxes(int length,boolean drawX, boolean drawY, boolean drawZ,
                                  Color colorX, Color colorY, Color colorZ, float outlineThickness, float axisThickness) {
        // Throws unless called on the render thread, since every call below changes shared GL
        // state or uses the render-thread tessellator.
        RenderSystem.assertOnRenderThread();
        // Depth writes stay off for both passes, so the lines write nothing into the depth buffer;
        // they are turned back on at the end of the method.
        GlStateManager._depthMask(false);
        GlStateManager._disableCull();
        // One shader, taken from class_757::method_34535, serves both passes.
        RenderSystem.setShader(class_757::method_34535);
        class_289 tessellator = RenderSystem.renderThreadTesselator();
        class_287 bufferBuilder = tessellator.method_1349();
        // The width must be set before the flush that draws this batch; the black pass uses
        // outlineThickness.
        RenderSystem.lineWidth(outlineThickness);

        // Each enabled axis adds two vertices, the origin and its endpoint, so the batch holds 0,
        // 2, 4 or 6 vertices; with only drawX and drawZ set it holds 4.
        bufferBuilder.method_1328(class_293.class_5596.field_27377, class_290.field_29337);


        // Both ends use opaque black (0, 0, 0, 255) and the same direction (1, 0, 0); a negative
        // length puts the endpoint on the negative side.
        if (drawX) {
            bufferBuilder
                    .method_22912(0, 0, 0)
                    .method_1336(0, 0, 0, 255)
                    .method_22914(1, 0, 0)
                    .method_1344();
            bufferBuilder
                    .method_22912(length, 0, 0)
                    .method_1336(0, 0, 0, 255)
                    .method_22914(1, 0, 0)
                    .method_1344();
        }
        if (drawY) {
            bufferBuilder
                    .method_22912(0, 0, 0)
                    .method_1336(0, 0, 0, 255)
                    .method_22914(0, 1, 0)
                    .method_1344();
            bufferBuilder
                    .method_22912(0, length, 0)
                    .method_1336(0, 0, 0, 255)
                    .method_22914(0, 1, 0)
                    .method_1344();
        }
        if (drawZ) {
            bufferBuilder
                    .method_22912(0, 0, 0)
                    .method_1336(0, 0, 0, 255)
                    .method_22914(0, 0, 1)
                    .method_1344();
            bufferBuilder
                    .method_22912(0, 0, length)
                    .method_1336(0, 0, 0, 255)
                    .method_22914(0, 0, 1)
                    .method_1344();
        }
        // This flush must happen before method_1328 starts the colored batch on the same buffer.
        tessellator.method_1350();

        RenderSystem.lineWidth(axisThickness);
        bufferBuilder.method_1328(class_293.class_5596.field_27377, class_290.field_29337);


        // Coordinates match the black pass exactly, so each colored segment is drawn over its
        // outline; alpha comes from the Color, so translucent colors pass through.
        if (drawX) {
            bufferBuilder
                    .method_22912(0, 0, 0)
                    .method_1336(colorX.getRed(), colorX.getGreen(), colorX.getBlue(), colorX.getAlpha())
                    .method_22914(1, 0, 0)
                    .method_1344();
            bufferBuilder
                    .method_22912(length, 0, 0)
                    .method_1336(colorX.getRed(), colorX.getGreen(), colorX.getBlue(), colorX.getAlpha())
                    .method_22914(1, 0, 0)
                    .method_1344();
        }
        if (drawY) {
            bufferBuilder
                    .method_22912(0, 0, 0)
                    .method_1336(colorY.getRed(), colorY.getGreen(), colorY.getBlue(), colorY.getAlpha())
                    .method_22914(0, 1, 0)
                    .method_1344();
            bufferBuilder
                    .method_22912(0, length, 0)
                    .method_1336(colorY.getRed(), colorY.getGreen(), colorY.getBlue(), colorY.getAlpha())
                    .method_22914(0, 1, 0)
                    .method_1344();
        }
        if (drawZ) {
            bufferBuilder
                    .method_22912(0, 0, 0)
                    .method_1336(colorZ.getRed(), colorZ.getGreen(), colorZ.getBlue(), colorZ.getAlpha())
                    .method_22914(0, 0, 1)
                    .method_1344();
            bufferBuilder
                    .method_22912(0, 0, length)
                    .method_1336(colorZ.getRed(), colorZ.getGreen(), colorZ.getBlue(), colorZ.getAlpha())
                    .method_22914(0, 0, 1)
                    .method_1344();

        }
        // Draws the colored batch at axisThickness.
        tessellator.method_1350();

        // Restores fixed defaults rather than the state in effect before the call: width 1,
        // culling on, depth writes on.
        RenderSystem.lineWidth(1);
        GlStateManager._enableCull();
        GlStateManager._depthMask(true);
    }

    public void renderCoords(int length, boolean xCoord, Color coordsColor){

    }
}
