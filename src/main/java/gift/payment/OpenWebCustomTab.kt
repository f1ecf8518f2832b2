/*
 * A view event that carries a single url string for the screen to handle.
 */
package gift.payment

import app.ui4.Event

data class OpenWebCustomTab(
    val url: String
) : Event()
