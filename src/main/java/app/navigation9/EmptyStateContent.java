package app.navigation9;

import lambdas.LambdaBase;

import composition.Composer;
import composition.ComposerImpl;

import app.ui.content2.RowMeasure;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless composable body shared through INSTANCE. An arity of 2 matches the two invoke
 * arguments.
 */
public final class EmptyStateContent extends LambdaBase implements Function2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent(2);

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ComposerImpl impl;
        // impl is assigned only when the mask test passes, so the cast happens only in that case.
        if ((((Number) changed).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composerValue).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            RowMeasure.draw(androidx.compose.foundation.layout.c_2.c, composerValue, 6);
        }
        return Unit.INSTANCE;
    }

    public EmptyStateContent(int arity) {
        super(arity);
    }
}
