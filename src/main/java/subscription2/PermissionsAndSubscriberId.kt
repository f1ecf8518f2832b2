/*
 * Pairs a subscriber id with its permissions and an optional cancel link.
 */
package subscription2

import android.net.Uri
import io.evvetia.androidsdk.model.Permission

data class PermissionsAndSubscriberId(
    val subscriberId: String,
    val all: List<Permission>,
    val paddleCancelUrl: Uri?,
)
