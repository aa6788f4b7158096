package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity: prints the chat it is shown. */
public class class_746 {
    public final class_634 field_3944 = new class_634();
    class_243 position = new class_243(0, 0, 0);

    public class_243 method_19538() {
        return position;
    }

    public void method_43496(class_2561 message) {
        System.out.printf("chat %s #%06x%n", message, message.color);
    }
}
