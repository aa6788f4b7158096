package net.minecraft;

/** Stand-in for Minecraft's TextFieldWidget. */
public class class_342 extends class_339 {
    private String text = "";

    public class_342(class_327 textRenderer, int width, int height, class_2561 message) {
        super(message);
    }

    /**
     * Unlike Minecraft, keeps text of any length.
     */
    public void method_1852(String text) {
        this.text = text;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
