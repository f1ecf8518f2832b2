package app.util.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The Kotlin standard library's map builders under the name the Java sources call them by: each
 * member hands on to kotlin.collections.
 */
public final class MapBuilderKt {
    private MapBuilderKt() {
    }

    /** A read-only map of the pairs, in order; a later pair replaces an earlier one's key. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
