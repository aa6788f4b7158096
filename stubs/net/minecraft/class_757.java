package net.minecraft;

/** Stand-in for Minecraft's GameRenderer: there are no shaders here. */
public class class_757 {
    public static Object method_34535() {
        return null;
    }
}
