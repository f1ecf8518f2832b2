package app.ui5;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import runtime.PolicyHolder;

public abstract class DefaultLocalProvider {
    /**
     * The default value comes from EMPTY_SUPPLIER, whose invoke returns null.
     */
    public static final DynamicProvidableCompositionLocal DEFAULT_PROVIDER = new DynamicProvidableCompositionLocal(PolicyHolder.INSTANCE, UuidSupplier.EMPTY_SUPPLIER);
}
