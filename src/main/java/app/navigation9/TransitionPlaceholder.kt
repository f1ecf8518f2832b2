/*
 * Route content that ignores its scope, back-stack entry and int parameter and only calls
 * AppFilesDirs.placeholder with the composer. The shared companion instance is created with arity
 * 4.
 */
package app.navigation9

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.files.AppFilesDirs
import kotlin.jvm.internal.Lambda

class TransitionPlaceholder(arity: Int) : Lambda<Unit>(arity), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        AppFilesDirs.placeholder(p3, 0)
    }

    companion object {
        val instance = TransitionPlaceholder(4)
    }
}
