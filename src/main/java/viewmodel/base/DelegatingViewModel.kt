/*
 * Base view model that keeps screen state in a StateFlow and passes each action and state change
 * to an optional analytics handler and to the delegates. Subclasses supply the initial state.
 * Actions go through onAction, and new states go through updateState, which notifies the listeners
 * before it writes.
 */
package viewmodel.base

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PairListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

abstract class DelegatingViewModel<StateImpl, Action>(
    private val analyticsHandler: PairListener<Action, StateImpl>?,
    private vararg val delegates: ViewStateListener<Action, StateImpl>
) : ViewModel() {


    /**
     * This is lazy so the abstract createInitialState runs on first access, not inside this
     * constructor before the subclass fields are set.
     */
    val stateFlow: MutableStateFlow<StateImpl> by lazy {
        MutableStateFlow(value = createInitialState())
    }

    open fun getStateSource(): StateFlow<StateImpl> = stateFlow

    /**
     * Shares this flow as a state flow in [viewModelScope], kept active for 5 seconds after the last subscriber.
     */
    fun <T> Flow<T>.collectWithTimeout(
        initialValue: T
    ): StateFlow<T> {
        return this
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
                initialValue = initialValue,
            )
    }

    @CallSuper
    open fun onAction(action: Action) {
        analyticsHandler?.onSecond(action, getStateSource().value)
        delegates.forEach { it.onAction(action, getStateSource().value) }
    }

    abstract fun createInitialState(): StateImpl

    /**
     * There is no equality check, so the listeners are told even when the new state equals the
     * current one; in that case the StateFlow itself emits nothing new.
     */
    open fun updateState(state: StateImpl) {
        val currentState = getStateSource().value
        analyticsHandler?.onFirst(state, currentState)
        delegates.forEach { it.onStateChanged(state, currentState) }
        // The analytics handler and delegates are told first, while the source still holds the previous state.
        stateFlow.value = state
    }
}
