package app.guide.nav

import V2.P_2
import V2.h_2

/**
 * Stateless singleton, so the same configurer is reused wherever it is passed.
 */
object GuideIdNavArgument : (h_2) -> Unit {
    override fun invoke(navArgument: h_2) {
        navArgument.b(P_2.j)
    }
}
