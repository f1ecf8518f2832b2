/*
 * A reusable lambda that marks a navigation argument as string-typed and sets nothing else.
 */
package app.guide.nav

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

object GuideIdNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
