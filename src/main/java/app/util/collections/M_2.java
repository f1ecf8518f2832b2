package app.util.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The empty list under the name some Java sources read it by.
 */
public final class M_2 {
    private M_2() {
    }

    public static final List a = CollectionsKt.emptyList();
}
