package actions3

import toolkit.ToolkitAction

/**
 * Handler that ignores the action it receives.
 */
class IgnoreEventHandler : Function1<ToolkitAction, Unit> {

    override fun invoke(p1: ToolkitAction) = Unit

    companion object {
        /**
         * Shared instance, since the handler holds no state.
         */
        val instance = IgnoreEventHandler()
    }
}
