/*
 * Describes why speech recognition is unavailable and whether to offer granting permissions.
 */
package app.question

import app.holder.StringHolder

data class SpeechRecognizerNotAvailableError(

    val description: StringHolder,

    val showGrantPermissionsButton: Boolean,
)
