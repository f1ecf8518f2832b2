package app.home.navigation

import app.ui4.ScreenComposables

/**
 * The action can be built without a category, since momentCategoryId defaults to null.
 */
data class NavigateToMoments(val momentCategoryId: String? = null) : ScreenComposables()
