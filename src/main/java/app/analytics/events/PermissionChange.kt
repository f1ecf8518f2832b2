/*
 * Reports a push-notification permission toggle with a fixed permission type.
 */
package app.analytics.events

data class PermissionChange(
    val enabled: Boolean,
) : ShareEvent(
    "settings_permission_changed",
    mapOf(
        "permissionType" to "pushNotifications",
        "to" to enabled
    )
) {
    /**
     * This is a body property, so the generated equals and copy ignore it. The superclass call
     * above can't read it, so the literal is repeated there.
     */
    val permissionType = "pushNotifications"

    override fun hashCode(): Int = permissionType.hashCode() * 31 + enabled.hashCode()

    override fun toString(): String = "PermissionChange(permissionType=$permissionType, to=$enabled)"
}
