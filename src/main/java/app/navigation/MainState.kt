/*
 * An immutable snapshot of the main navigation: the current and available destinations,
 * visibility, start destination, link-handling strings and appearance mode. It is changed by
 * copying.
 */
package app.navigation

import app.appearance.AppearanceMode
import app.navigation10.BaseRoute
import app.text.LocalizedText
import kotlinx.collections.immutable.ImmutableList

data class MainState(
    val currentMainNavDestination: BaseRoute,
    val isNavigationVisible: Boolean,
    val mainNavDestinations: ImmutableList<BaseRoute>,
    val initialDestination: LocalizedText,
    val firebaseEmailActionHandler: String,
    val appDeeplinkDomain: String,
    val appearanceMode: AppearanceMode
)
