package membership2

import android.net.Uri
import app.ui4.ScreenComposables

/**
 * Screen event carrying the Uri to open for managing the membership.
 */
data class NavigateToManageMembership(val uri: Uri) : ScreenComposables()
