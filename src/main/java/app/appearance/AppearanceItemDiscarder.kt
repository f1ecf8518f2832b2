package app.appearance

import appearance.state.AppearanceEvent

/**
 * Accepts any AppearanceEvent and ignores it. It has no side effects.
 */
val AppearanceItemDiscarder: (AppearanceEvent) -> Unit = {}
