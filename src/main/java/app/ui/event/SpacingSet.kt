package app.ui.event

/** The exercise list's actions ([UiEvent]) under the name its analytics listener reads. */
typealias SpacingSet = UiEvent
