/*
 * Navigation event opening payments for the given exercise id.
 */
package app.ui.goals

import navigation.NavDestinationType

data class NavigateToPayments(val exerciseId: String) : NavDestinationType()
