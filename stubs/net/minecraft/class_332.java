package net.minecraft;

/** Stand-in for Minecraft's DrawContext: prints what is drawn. */
public class class_332 {
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        System.out.printf("text %s at %d,%d #%06x%n", text, centerX, y, color);
    }

    void drawTexture(String texture) {
        System.out.println("texture " + texture);
    }
}
