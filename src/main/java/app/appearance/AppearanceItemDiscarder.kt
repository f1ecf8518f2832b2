package app.appearance

import appearance.AppearanceSettingsAction

/**
 * Accepts any AppearanceSettingsAction and ignores it. It has no side effects.
 */
val AppearanceItemDiscarder: (AppearanceSettingsAction) -> Unit = {}
