package net.minecraft;

/** Stand-in for Minecraft's DebugHud (F3): prints when it is turned on or off. */
public class class_340 {
    private boolean shown;

    public boolean method_53536() {
        return shown;
    }

    public void method_53539() {
        shown = !shown;
        System.out.println("debug hud " + (shown ? "on" : "off"));
    }
}
