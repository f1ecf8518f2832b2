/*
 * Models the learn_video navigation destination: it rebuilds the concrete route from the two
 * saved-state arguments and compares instances by those arguments alone.
 */
package app.navigation.lanrarex

import androidx.lifecycle.SavedStateHandle
import app.text.LocalizedText

/**
 * Reads both route arguments once, at construction. If lanraRexId or isGetStarted is missing,
 * checkNotNull throws IllegalStateException.
 */
class LanraRexDestination(savedStateHandle: SavedStateHandle) : LocalizedText {
    val routePattern: String = "learn_video/{lanraRexId}?isGetStarted={isGetStarted}"
    val lanraRexId: String
    val isGetStarted: Boolean

    init {
        val id: String? = savedStateHandle.get("lanraRexId")
        lanraRexId = checkNotNull(value = id)
        val boolean: Boolean? = savedStateHandle.get("isGetStarted")
        isGetStarted = checkNotNull(value = boolean)
    }

    /**
     * Fills the pattern with the stored arguments, so id abc with isGetStarted true gives
     * learn_video/abc?isGetStarted=true.
     */
    override fun getTitle(): String =
        "learn_video/$lanraRexId?isGetStarted=$isGetStarted"

    /**
     * Returns the pattern with its placeholders still unfilled.
     */
    override fun getSubtitle(): String =
        routePattern

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LanraRexDestination) {
            return false
        }
        if (this.lanraRexId != other.lanraRexId) {
            return false
        }
        return isGetStarted == other.isGetStarted
    }

    /**
     * Combines the same two fields that equals uses; routePattern is constant and plays no part.
     */
    override fun hashCode(): Int = isGetStarted.hashCode() + lanraRexId.hashCode() * 31

    override fun toString(): String =
        "LanraRexDestination(lanraRexId=$lanraRexId, isGetStarted=$isGetStarted)"
}
