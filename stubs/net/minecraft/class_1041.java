package net.minecraft;

/** Stand-in for Minecraft's Window, with a fixed scaled size. */
public class class_1041 {
    public int method_4480() {
        return 640;
    }

    public int method_4507() {
        return 360;
    }
}
