/*
 * Navigation event carrying the text to share, as a holder.
 */
package app.ui.goals

import app.holder.TextHolder2
import navigation.NavDestinationType

data class ShareText(val text: TextHolder2) : NavDestinationType()
