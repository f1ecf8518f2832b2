/*
 * A view event asking the screen to open the given membership management URI.
 */
package membership2

import android.net.Uri

data class NavigateToManageMembership(val uri: Uri) : MembershipViewEvent()
