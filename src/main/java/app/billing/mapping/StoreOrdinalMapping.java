/*
 * Maps each Store constant's ordinal to a fixed case number from 1 to 6. A switch over Store can
 * then use stable int cases that do not depend on the order in which the enum declares its
 * constants.
 */
package app.billing.mapping;

import io.evvetia.androidsdk.model.Store;

// Switch table for Store; each entry is guarded in case the enum constant is missing at runtime.
public abstract class StoreOrdinalMapping {
    public static final int[] $SwitchMap$io$evvetia$androidsdk$model$Store;

    static {
        // The table is sized from the enum at runtime, so every ordinal fits. Slots that are never
        // assigned stay 0, which matches no case.
        int[] switchMap = new int[Store.values().length];
        try {
            switchMap[Store.AppStore.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Store.PlayStore.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Store.Paddle.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Store.Stripe.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Store.Evvetia.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Store.Unknown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$evvetia$androidsdk$model$Store = switchMap;
    }
}
