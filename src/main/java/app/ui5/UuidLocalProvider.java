package app.ui5;

import runtime.LocalProvider;
import runtime.PolicyHolder;

public abstract class UuidLocalProvider {
    /**
     * The default value comes from EMPTY_SUPPLIER_B, whose invoke returns null.
     */
    public static final LocalProvider UUID_PROVIDER = new LocalProvider(PolicyHolder.INSTANCE, UuidSupplier.EMPTY_SUPPLIER_B);
}
