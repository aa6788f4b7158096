package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric API's Event: keeps its handlers for the game stand-in to call. */
public class Event<T> {
    public final List<T> handlers = new ArrayList<>();

    public void register(T handler) {
        handlers.add(handler);
    }
}
