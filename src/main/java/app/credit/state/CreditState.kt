package app.credit.state

import app.holder.TextHolder2
import speech.ViewEvent

/**
 * UI state of the credit screen.
 *
 * @property imageRes Drawable resource ID for the illustration.
 * @property title The main heading.
 * @property message The explanation text.
 * @property ctaText Text placed inside the call-to-action button.
 * @property ctaAction Action to perform when CTA is clicked.
 */
data class CreditState(
    val imageRes: Int?,
    val title: TextHolder2,
    val message: TextHolder2,
    val ctaText: TextHolder2,
    val ctaAction: CreditAction?,
    val viewEvent: ViewEvent?
) {
    // True when both an illustration and a CTA action are set
    val actionable = imageRes != null && ctaAction != null
}
