/*
 * Holds a composition local compared by structural equality, whose default comes from
 * EMPTY_SUPPLIER and is therefore null.
 */
package app.ui5;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultLocalProvider {
    public static final DynamicProvidableCompositionLocal DEFAULT_PROVIDER = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), UuidSupplier.EMPTY_SUPPLIER);
}
