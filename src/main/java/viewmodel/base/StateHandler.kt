package viewmodel.base

/**
 * A view model delegate whose action callback is named handleEvent; the view model tells it of actions
 * and state changes as it tells any [ViewStateListener].
 */
interface StateHandler<Action, State> : ViewStateListener<Action, State> {
    fun handleEvent(e: Action, s: State)

    override fun onAction(action: Action, oldState: State) = handleEvent(action, oldState)
}
