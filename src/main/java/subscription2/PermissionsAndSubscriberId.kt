package subscription2

import android.net.Uri

/**
 * Groups the subscriber id, the permission list and a nullable cancel Uri.
 */
data class PermissionsAndSubscriberId(
    val subscriberId: String,
    val all: List<Any?>,
    val paddleCancelUrl: Uri?,
)
