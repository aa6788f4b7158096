package com.mojang.serialization;

import java.util.function.Function;

/** Stand-in for DataFixerUpper's Codec; options are not saved here, so it encodes nothing. */
public class Codec<A> {
    public static final Codec<Double> DOUBLE = new Codec<>();

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>();
    }
}
