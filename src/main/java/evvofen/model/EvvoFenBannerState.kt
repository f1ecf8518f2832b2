/*
 * Holds everything needed to draw one banner as an immutable value; the call-to-action and badge
 * texts may be absent.
 */
package evvofen.model

import app.exercise.model.SessionStatus
import app.holder.TextHolder2
import app.theme2.IconResource

data class EvvoFenBannerState(
    val id: String,
    val status: SessionStatus,
    val title: TextHolder2,
    val description: TextHolder2,
    val ctaText: TextHolder2?,
    val badge: TextHolder2?,
    val icon: IconResource,
    val progress: Float,
    val isCompleted: Boolean
)
