package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/** Stand-in for Minecraft's InGameHud, the target of the mod's mixin. */
public class class_329 {
    private final class_310 field_2035;
    private final class_338 chatHud = new class_338();
    private final class_340 debugHud = new class_340();
    private final class_327 textRenderer = new class_327();

    public class_329(class_310 client) {
        field_2035 = client;
    }

    /** Shadowed by the mod's mixin, which never calls it. */
    public void method_1747() {
    }

    public class_338 method_1743() {
        return chatHud;
    }

    public class_327 method_1756() {
        return textRenderer;
    }

    public class_340 method_53531() {
        return debugHud;
    }

    /** renderCrosshair: the debug crosshair while the debug HUD shows, otherwise the plain one. */
    public void method_1736(class_332 context) {
        if (method_53531().method_53536()) {
            RenderSystem.renderCrosshair(10);
        } else {
            context.drawTexture("crosshair");
        }
    }
}
