package net.minecraft;

/** Stand-in for Minecraft's VertexFormats. */
public class class_290 {
    public static final class_293 field_29337 = new class_293();
}
