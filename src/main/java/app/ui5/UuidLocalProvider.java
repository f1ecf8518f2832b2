/*
 * Holds a composition local compared by structural equality, whose default comes from
 * EMPTY_SUPPLIER_B and is therefore null.
 */
package app.ui5;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class UuidLocalProvider {
    public static final DynamicProvidableCompositionLocal UUID_PROVIDER = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), UuidSupplier.EMPTY_SUPPLIER_B);
}
