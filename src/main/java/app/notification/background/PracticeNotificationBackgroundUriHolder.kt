/*
 * Holds a single ResourceUriProvider, exposed as a public property.
 */
package app.notification.background

import app.resource.ResourceUriProvider

class PracticeNotificationBackgroundUriHolder(
    val mapPracticeToNotificationBackgroundUri: ResourceUriProvider,
)
