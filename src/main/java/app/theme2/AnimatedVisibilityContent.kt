package app.theme2

import app.ui.content2.RowMeasure
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches invoke(scope, composer, changed).
 */
class AnimatedVisibilityContent(arity: Int) : Lambda(arity), Function3 {

    /**
     * Only composer is used. scope and changed are ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        RowMeasure.render(
            androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.c_2.c,
                ThemeRadii.radii,
                null,
                0.0f,
                6
            ),
            composer as Composer,
            6
        )
        return Unit
    }

    companion object {
        /**
         * One shared stateless instance.
         */
        @JvmField
        val instance: AnimatedVisibilityContent = AnimatedVisibilityContent(3)
    }
}
