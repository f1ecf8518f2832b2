/*
 * View event whose only data is the URL string it carries.
 */
package app.payments.model

import speech.ViewEvent

data class OpenWebCustomTab(
    val url: String
) : ViewEvent()
