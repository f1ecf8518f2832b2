/*
 * Picks enter and exit transitions for a navigation scope by checking which ScopeKeys key it
 * matches. FIRST gets no transition either way. SECOND enters with a 300 ms tween push joined to a
 * no-op enter, and exits with none. Any other scope goes to AppFilesDirs with the stored index and
 * true.
 */
package app.animation3

import app.animation.EnterTransitionData
import app.animation.ExitTransitionData
import app.math.IntIdentityMapper
import app.animation.PushTransition
import app.animation.TransitionData2
import app.animation.TransitionScope
import app.files.AppFilesDirs
import app.motion.NoneTransitions
import app.navigation8.AnimationSpecs
import app.transitions.ScopedTransitions
import speech.ViewEvent

internal class TransitionProvider(
    override val index: Int,
) : ScopedTransitions {

    override fun enterTransition(scope: TransitionScope): EnterTransitionData {
        // Branches are tested in order, so a scope matching both keys gets the FIRST result.
        return when {
            ScopeKeys.matches(scope, ScopeKeys.FIRST) -> NoneTransitions.enterNone()
            ScopeKeys.matches(scope, ScopeKeys.SECOND) -> EnterTransitionData(
                first = TransitionData2(
                    push = PushTransition(
                        animationSpec = AnimationSpecs.tween(durationMillis = 300),
                        IntIdentityMapper(5, ViewEvent.Default),
                    )
                )
            ) + NoneTransitions.enterNone()
            else -> AppFilesDirs.enterFor(index, true)
        }
    }

    override fun exitTransition(scope: TransitionScope): ExitTransitionData {
        return when {
            ScopeKeys.matches(scope, ScopeKeys.FIRST) -> NoneTransitions.exitNone()
            ScopeKeys.matches(scope, ScopeKeys.SECOND) -> NoneTransitions.exitNone()
            else -> AppFilesDirs.exitFor(index, true)
        }
    }
}
