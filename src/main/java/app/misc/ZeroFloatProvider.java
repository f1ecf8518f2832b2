package app.misc;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * stateless supplier: each invoke returns androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f), and arity 0 matches
 * Function0, so the shared INSTANCE serves every caller.
 */
public final class ZeroFloatProvider extends Lambda implements Function0 {
    public static final ZeroFloatProvider INSTANCE = new ZeroFloatProvider(0);

    public ZeroFloatProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
