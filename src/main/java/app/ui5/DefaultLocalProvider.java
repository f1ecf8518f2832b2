package app.ui5;

import runtime.LocalProvider;
import runtime.PolicyHolder;

public abstract class DefaultLocalProvider {
    /**
     * The default value comes from EMPTY_SUPPLIER, whose invoke returns null.
     */
    public static final LocalProvider DEFAULT_PROVIDER = new LocalProvider(PolicyHolder.INSTANCE, UuidSupplier.EMPTY_SUPPLIER);
}
