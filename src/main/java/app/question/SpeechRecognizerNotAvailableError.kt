package app.question

import app.holder.TextHolder

/**
 * Shown when speech recognition is unavailable; it can offer a button to grant permissions.
 */
data class SpeechRecognizerNotAvailableError(

    val description: TextHolder,

    val showGrantPermissionsButton: Boolean,
)
