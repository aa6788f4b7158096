package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget: a label the player can press or slide. */
public class class_339 {
    private class_2561 message;

    public class_339(class_2561 message) {
        this.message = message;
    }

    public void method_48229(int x, int y) {
    }

    public void method_25355(class_2561 message) {
        this.message = message;
        System.out.println("label " + message);
    }

    void press() {
    }

    void slide(int value) {
    }

    @Override
    public String toString() {
        return message.toString();
    }
}
