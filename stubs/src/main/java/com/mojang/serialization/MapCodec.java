// Stand-in
package com.mojang.serialization;
import java.util.Map;
import java.util.function.Function;
public class MapCodec<A> {
    private final Function<Map<String, ?>, A> decoder;
    MapCodec(Function<Map<String, ?>, A> decoder) { this.decoder = decoder; }
    public A decode(Map<String, ?> fields) { return decoder.apply(fields); }
    /**
     * Ignores from, so it only decodes, unlike the library's two-way xmap.
     */
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>(fields -> to.apply(decode(fields))); }
}
