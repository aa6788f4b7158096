package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen: its widgets are numbered in the order they are added. */
public class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    final class_2561 title;
    final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    void init(class_310 client) {
        field_22787 = client;
        field_22793 = client.field_1705.method_1756();
        // Only the width is set here; Minecraft's Screen also sets the height.
        field_22789 = client.method_22683().method_4480();
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }
}
