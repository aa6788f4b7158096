package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

/** Stand-in for Minecraft's SimpleOption with an integer slider range. */
public class class_7172<T> {
    private final class_7303<T> valueText;
    private final class_7174 range;
    private final Consumer<T> changeCallback;
    private T value;

    public class_7172(String key, Object tooltip, class_7303<T> valueText, class_7174 range, Codec<T> codec,
                      T defaultValue, Consumer<T> changeCallback) {
        this.valueText = valueText;
        this.range = range;
        this.value = defaultValue;
        this.changeCallback = changeCallback;
    }

    public static Object method_42399() {
        return null;
    }

    /** The slider stops at the ends of the range. */
    public class_339 method_18520(class_315 options, int x, int y, int width) {
        return new class_339(valueText.toString(null, value)) {
            @Override
            @SuppressWarnings("unchecked")
            void slide(int to) {
                // Takes the wanted integer itself, where Minecraft's slider works from a 0 to 1
                // position along its track.
                value = (T) Integer.valueOf(Math.max(range.min(), Math.min(range.max(), to)));
                changeCallback.accept(value);
                method_25355(valueText.toString(null, value));
            }
        };
    }

    public interface class_7303<T> {
        class_2561 toString(class_2561 optionText, T value);
    }

    public record class_7174(int min, int max) {
    }
}
