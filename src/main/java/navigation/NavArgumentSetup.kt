/*
 * Bundles ten navigation setup lambdas, told apart by an integer kind. Eight of them configure a
 * NavArgumentBuilder's type, and some also set a false default; kinds 5 and 9 produce enter and
 * exit transitions from a TransitionScope. Callers use the companion instances, and invoke casts
 * its argument to the type that the kind expects.
 */
package navigation

import V2.P_2
import androidx.navigation.NavArgumentBuilder
import app.animation.TransitionScope
import speech.ViewEvent

// Navigation argument and transition lambdas, selected by kind
class NavArgumentSetup(val kind: Int) : (Any?) -> Any {

    /**
     * Kinds 0, 2 and 6 set the same type, while 3, 4, 7 and every unlisted kind, such as 8, set a
     * false default plus P_2.h.
     */
    fun applyArgument(builder: NavArgumentBuilder) {
        when (kind) {
            0 -> {
                builder.type = P_2.f
            }

            1 -> {
                builder.type = P_2.j
            }

            2 -> {
                builder.type = P_2.f
            }

            3 -> {
                builder.defaultValue = false
                builder.type = P_2.h
            }

            4 -> {
                builder.defaultValue = false
                builder.type = P_2.h
            }

            6 -> {
                builder.type = P_2.f
            }

            7 -> {
                builder.defaultValue = false
                builder.type = P_2.h
            }

            else -> {
                builder.defaultValue = false
                builder.type = P_2.h
            }
        }
    }

    /**
     * An argument of the wrong type for the kind fails with a ClassCastException, and argument
     * kinds return Unit.
     */
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0, 1, 2, 3, 4, 6, 7, 8 -> {
                applyArgument(p1 as NavArgumentBuilder)
                Unit
            }

            5 -> {
                p1 as TransitionScope
                ViewEvent.enterTransition()
            }

            else -> {
                p1 as TransitionScope
                ViewEvent.exitTransition()
            }
        }

    companion object {
        @JvmField val TypedArg = NavArgumentSetup(0)
        @JvmField val AltTypedArg = NavArgumentSetup(1)
        @JvmField val RequiredArg = NavArgumentSetup(2)
        @JvmField val BoolArgFalse = NavArgumentSetup(3)
        @JvmField val BoolArgDefault = NavArgumentSetup(4)
        @JvmField val EnterTransition = NavArgumentSetup(5)
        @JvmField val OptionalArg = NavArgumentSetup(6)
        @JvmField val RequiredBoolArg = NavArgumentSetup(7)
        @JvmField val FlagArg = NavArgumentSetup(8)
        @JvmField val ExitTransition = NavArgumentSetup(9)
    }
}
