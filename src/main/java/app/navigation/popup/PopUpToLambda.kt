package app.navigation.popup

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/**
 * Options builder lambdas for popUpTo navigation. Mode 0 enables saveState, any other mode makes
 * the pop inclusive.
 */
class PopUpToLambda(
    val mode: Int,
) : Lambda<Unit>(1),
    Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        when (mode) {
            // Mode 0 sets only saveState and leaves inclusive unchanged.
            0 -> builder.saveState = true
            else -> builder.inclusive = true
        }
    }

    /**
     * Go by mode, not by name: inclusiveBuilder (mode 0) only saves state, while exclusiveBuilder
     * (mode 1) makes the pop inclusive.
     */
    companion object {
        @JvmField
        val inclusiveBuilder = PopUpToLambda(0)

        @JvmField
        val exclusiveBuilder = PopUpToLambda(1)
    }
}
