package appearance

import app.appearance.AppearanceMode

/**
 * An action of the appearance settings screen.
 */
sealed class AppearanceSettingsAction

/** Saves [mode] as the app's appearance. */
data class SelectAppearanceMode(val mode: AppearanceMode) : AppearanceSettingsAction()

/** A change of appearance is being applied. */
object AppearanceLoading : AppearanceSettingsAction()

object ClearStatus : AppearanceSettingsAction()
