/*
 * A shared three-argument composable lambda that renders a modifier built from ThemeRadii.radii
 * through RowMeasure.render. It passes the given composer on and returns Unit, and it does not
 * read scope or changed.
 */
package app.theme2

import app.ui.content2.RowMeasure
import composition.UiComposer
import functions.ComposableContentFunction
import jvmsupport.LambdaBase

class AnimatedVisibilityContent(arity: Int) : LambdaBase(arity), ComposableContentFunction {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        RowMeasure.render(
            androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.c_2.c,
                ThemeRadii.radii,
                null,
                0.0f,
                6
            ),
            composer as UiComposer,
            6
        )
        return Unit
    }

    companion object {
        /**
         * Arity 3 matches invoke's scope, composer and changed parameters.
         */
        @JvmField
        val instance: AnimatedVisibilityContent = AnimatedVisibilityContent(3)
    }
}
