/*
 * A speech engine item callback that ignores every item it receives.
 */
package app.callbacks2

import app.events2.SpeechEngineItem

object EmptyEventHandler : (SpeechEngineItem) -> Unit {

    override fun invoke(it: SpeechEngineItem) {}

}
