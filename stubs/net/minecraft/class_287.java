package net.minecraft;

/** Stand-in for Minecraft's BufferBuilder: collects line segments as text for class_289 to print. */
public class class_287 {
    String segments = "";
    private String position;
    private String color;
    private int vertices;

    public void method_1328(class_293.class_5596 drawMode, class_293 format) {
        segments = "";
        vertices = 0;
    }

    public class_287 method_22912(double x, double y, double z) {
        position = x + "," + y + "," + z;
        return this;
    }

    public class_287 method_1336(int red, int green, int blue, int alpha) {
        color = String.format("#%02x%02x%02x%02x", red, green, blue, alpha);
        return this;
    }

    /**
     * Normals are dropped here; Minecraft's BufferBuilder writes them into the vertex.
     */
    public class_287 method_22914(float x, float y, float z) {
        return this;
    }

    public void method_1344() {
        segments += vertices++ % 2 == 0 ? " " + position : ">" + position + " " + color;
    }
}
