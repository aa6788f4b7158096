package net.minecraft;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: prints what goes to the server. */
public class class_634 {
    public void method_45729(String message) {
        System.out.println("send " + message);
    }
}
