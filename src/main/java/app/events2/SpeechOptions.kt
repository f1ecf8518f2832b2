/*
 * Bottom sheet visibility, current selection and offered entries for the speech engine picker.
 */
package app.events2

data class SpeechOptions(
    val bottomSheetVisible: Boolean,
    val selectedEngine: SpeechEngineItem,
    val availableEngines: List<SpeechEngineItem>
)
