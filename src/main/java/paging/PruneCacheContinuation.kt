/*
 * Runs once as a coroutine body after a navigation transition. When the transition has settled, it
 * marks each entry in the visible list as done on the navigator state and removes every cached
 * value whose key is not the target entry's id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paging

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class PruneCacheContinuation(
    public val state: Transition<NavBackStackEntry>,
    public val cache: MutableMap<Any?, Any?>,
    public val itemsState: State<List<NavBackStackEntry>>,
    public val listener: ComposeNavigator,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Each launch gets a fresh copy that holds the same transition, cache, list state and
     * navigator.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val itemsState = this.itemsState
        val listener = this.listener
        @Suppress("UNCHECKED_CAST")
        return PruneCacheContinuation(this.state, this.cache, itemsState, listener, completion as Continuation<Any?>)
    }

    public override fun invoke(value: CoroutineScope, other: Continuation<Any?>): Any? {
        return (create(value, other) as PruneCacheContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val s = this.state
        // Once the transition has settled, finish every visible entry and drop cached values of other entries.
        if (s.currentState == s.targetState) {
            for (key in this.itemsState.value) {
                this.listener.state.markTransitionComplete(key)
            }
            // Stale keys are gathered first and removed afterwards, so the cache is never changed
            // while its entries are being iterated. With keys a and b and a target id of b, only a
            // is removed.
            val stale = LinkedHashMap<Any?, Any?>()
            for (entry in this.cache.entries) {
                if (entry.key != s.targetState.id) {
                    stale[entry.key] = entry.value
                }
            }
            for (entry in stale.entries) {
                this.cache.remove(entry.key)
            }
        }
        return Unit
    }
}
