/*
 * A singleton view-action sink that drops every action it receives.
 */
package garnetor.ui

import player2.ViewAction

object NoOpWidgetConsumer : (ViewAction) -> Unit {
    override fun invoke(action: ViewAction) {}
}
