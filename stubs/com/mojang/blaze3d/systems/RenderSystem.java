package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_289;

/** Stand-in for Minecraft's RenderSystem: keeps the line width and prints the vanilla crosshair call. */
public class RenderSystem {
    private static final class_289 TESSELATOR = new class_289();
    private static float lineWidth = 1;

    public static void assertOnRenderThread() {
    }

    public static void setShader(Supplier<?> shader) {
    }

    public static class_289 renderThreadTesselator() {
        return TESSELATOR;
    }

    public static void lineWidth(float width) {
        lineWidth = width;
    }

    public static float getShaderLineWidth() {
        return lineWidth;
    }

    /**
     * Only prints the size, where Minecraft's RenderSystem draws the three coloured axes.
     */
    public static void renderCrosshair(int size) {
        System.out.println("renderCrosshair " + size);
    }
}
