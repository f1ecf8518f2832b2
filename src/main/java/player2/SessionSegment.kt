/*
 * Describes one playable session segment, with its audio file and duration.
 */
package player2

data class SessionSegment(
    val id: String,
    val canSkipIntroduction: Boolean,
    val canSkipSegment: Boolean,
    val fileName: String,
    val duration: Double
)
