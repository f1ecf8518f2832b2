package viewmodel.base

/**
 * A view model's delegate: told of each action with the state it met, and of each state change with
 * the state before it.
 */
interface ViewStateListener<Action, State> {
    fun onAction(action: Action, oldState: State)

    fun onStateChanged(state: State, oldState: State)
}
