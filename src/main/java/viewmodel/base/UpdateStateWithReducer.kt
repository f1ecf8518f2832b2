package viewmodel.base

/** Replaces the state with [reducer] applied to the current one. */
fun <StateImpl, Action> DelegatingViewModel<StateImpl, Action>.updateStateWithReducer(reducer: StateImpl.() -> StateImpl) {
    updateState(getStateSource().value.reducer())
}
