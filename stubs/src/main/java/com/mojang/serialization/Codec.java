// Stand-in
package com.mojang.serialization;
public interface Codec<A> {
    /**
     * Casts the raw field instead of decoding it.
     */
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(fields -> (A) fields.get(name)); }
}
