package app.util.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin standard library's listOf under the name some Java sources call it by.
 */
public final class A_2 {
    private A_2() {
    }

    /** A read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> g(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
