package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/** Stand-in for Minecraft's Tessellator: prints each batch of lines with its line width. */
public class class_289 {
    private final class_287 buffer = new class_287();

    public class_287 method_1349() {
        return buffer;
    }

    public void method_1350() {
        System.out.println("lines " + RenderSystem.getShaderLineWidth() + ":" + buffer.segments);
    }
}
