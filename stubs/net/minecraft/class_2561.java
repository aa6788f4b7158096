package net.minecraft;

/** Stand-in for Minecraft's Text and MutableText: a string with a colour. */
public class class_2561 {
    private final String string;
    /**
     * Unstyled text has no colour in Minecraft; here it starts white.
     */
    int color = 0xFFFFFF;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }

    public class_2561 method_54663(int color) {
        this.color = color;
        return this;
    }

    @Override
    public String toString() {
        return string;
    }
}
