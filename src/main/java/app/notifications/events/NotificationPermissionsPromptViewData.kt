/*
 * Holds the title and message texts of the notification permission prompt with value semantics.
 */
package app.notifications.events

import app.holder.TextHolder2

/**
 * View data consisting of [TextHolder2] properties for [title] and [message]
 */
class NotificationPermissionsPromptViewData(val title: TextHolder2, val message: TextHolder2) {
    /**
     * Equality and hashCode both rely only on title and message, so two instances built from equal
     * texts compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationPermissionsPromptViewData) return false

        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationPermissionsPromptViewData(title=$title, message=$message)"
    }
}
