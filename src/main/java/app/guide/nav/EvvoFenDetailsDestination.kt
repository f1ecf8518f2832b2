/*
 * Title fills the guide id into the details route, so id 42 gives guide/details/42, and the
 * subtitle returns the unfilled template.
 */
package app.guide.nav

import app.text.LocalizedText

data class EvvoFenDetailsDestination(
    val guideId: String,
) : LocalizedText {
    override fun getTitle(): String =
        "guide/details/$guideId"

    override fun getSubtitle(): String =
        ROUTE_TEMPLATE

    companion object {
        const val ROUTE_TEMPLATE = "guide/details/{guideId}"
    }
}
