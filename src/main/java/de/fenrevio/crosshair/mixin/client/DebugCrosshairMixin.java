/*
 * Hooks into the renderCrosshair method of class_329 at three points. At its head it may flip a
 * state through method_53531().method_53539(). Its crosshair draw call is replaced by
 * CrosshairRenderer.renderAxes, driven by DebugCrosshairClient settings. At its tail it flips the
 * state back and may draw a position readout. The hudToggled field pairs each head flip with its
 * tail undo.
 */
package de.fenrevio.crosshair.mixin.client;

import de.fenrevio.crosshair.CrosshairRenderer;
import de.fenrevio.crosshair.DebugCrosshairClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class DebugCrosshairMixin {


    @Shadow
    public abstract void method_1747();

    @Shadow @Final private class_310 field_2035;
    /**
     * Set only when toggleHud made the flip, so restoreHud undoes that change and never one made
     * elsewhere.
     */
    boolean hudToggled = false;

    private static DebugCrosshairMixin mixin;

    @Redirect(method = "renderCrosshair(Lnet/minecraft/client/gui/DrawContext;)V",
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;renderCrosshair(I)V"))
    private void renderCustomCrosshair(int size) {
        // The size argument of the replaced call is ignored, and every drawing parameter is read
        // from DebugCrosshairClient's static fields on each call.
        CrosshairRenderer.renderAxes(DebugCrosshairClient.crosshairSize, DebugCrosshairClient.drawX,
                DebugCrosshairClient.drawY, DebugCrosshairClient.drawZ,
                DebugCrosshairClient.colorX, DebugCrosshairClient.colorY,
                DebugCrosshairClient.colorZ, DebugCrosshairClient.outlineThickness,
                DebugCrosshairClient.axisThickness);
    }

    @Inject(method = "renderCrosshair(Lnet/minecraft/client/gui/DrawContext;)V", at = @At("TAIL"))
    private void renderCoordinates(final class_332 context, final CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn unless showCoordinates is set, and showYCoordinate then picks the
        // three-axis text or the X/Z-only text.
        if (DebugCrosshairClient.showCoordinates) {
            if (DebugCrosshairClient.showYCoordinate) {
                // Each coordinate is cast to int, which truncates toward zero, so -3.7 shows as
                // -3. The text is placed at a quarter of each method_22683() value plus 20 on the
                // second, using integer division, so 1922 and 1080 give 480 and 290.
                context.method_25300(
                        ((class_329) ((Object) this)).method_1756(),
                        "X: " + (int) client.field_1724.method_19538().field_1352 + "  Y: " + (int) client.field_1724.method_19538().field_1351 + "  Z: " + (int) client.field_1724.method_19538().field_1350,
                        client.method_22683().method_4480() / 4,
                        client.method_22683().method_4507() / 4 + 20, 16777215);
            } else {
                context.method_25300(
                        ((class_329) ((Object) this)).method_1756(),
                        "X: " + (int) client.field_1724.method_19538().field_1352 + "  Z: " + (int) client.field_1724.method_19538().field_1350,
                        client.method_22683().method_4480() / 4,
                        client.method_22683().method_4507() / 4 + 20, 16777215);
            }
        }
    }

    // Temporarily switches the debug HUD on so the crosshair is drawn in its debug form
    @Inject(method = "renderCrosshair(Lnet/minecraft/client/gui/DrawContext;)V", at = @At("HEAD"))
    private void toggleHud(final class_332 context, final CallbackInfo ci) {
        // The flip happens only when method_53536() reports false and debugCrosshair is on, so a
        // state that is already set is left untouched.
        if (!((class_329) ((Object) this)).method_53531().method_53536() && DebugCrosshairClient.debugCrosshair) {
            ((class_329) ((Object) this)).method_53531().method_53539();
            hudToggled = true;
        }
    }

    // Restores the debug HUD state changed in toggleHud
    @Inject(method = "renderCrosshair(Lnet/minecraft/client/gui/DrawContext;)V", at = @At("TAIL"))
    private void restoreHud(final class_332 context, final CallbackInfo ci) {
        if (hudToggled) {
            ((class_329) ((Object) this)).method_53531().method_53539();
            // Clearing the flag lets the next call decide afresh.
            hudToggled = false;
        }
    }
}
