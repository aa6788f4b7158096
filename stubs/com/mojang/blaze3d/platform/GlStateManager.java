package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's GlStateManager: there is no GL context, so these change nothing. */
public class GlStateManager {
    public static void _depthMask(boolean mask) {
    }

    public static void _disableCull() {
    }

    public static void _enableCull() {
    }
}
