/*
 * Provides no-argument functions chosen by kind. Kind 0 returns a new random UUID string on every
 * call, and the other kinds return null. The three shared instances are built once in the static
 * initializer.
 */
package app.ui5;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class UuidSupplier extends Lambda implements Function0 {
    public static final UuidSupplier EMPTY_SUPPLIER;
    public static final UuidSupplier EMPTY_SUPPLIER_B;
    public static final UuidSupplier UUID_SUPPLIER;
    public final int kind;

    static {
        UUID_SUPPLIER = new UuidSupplier(0);
        EMPTY_SUPPLIER = new UuidSupplier(1);
        EMPTY_SUPPLIER_B = new UuidSupplier(2);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            // Any kind other than 0 and 1 also lands here and yields null.
            default:
                return null;
        }
    }

    public UuidSupplier(int kind) {
        super(0);
        this.kind = kind;
    }
}
