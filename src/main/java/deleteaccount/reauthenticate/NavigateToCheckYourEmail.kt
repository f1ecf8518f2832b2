/*
 * View event value for the state's viewEvent field, carrying an email address.
 */
package deleteaccount.reauthenticate

import common.AppFilesDirs

data class NavigateToCheckYourEmail(
    val email: String
) : AppFilesDirs()
