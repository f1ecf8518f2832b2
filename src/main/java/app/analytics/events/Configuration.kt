/*
 * Reports font scale and screen density, plus font weight when it is known.
 */
package app.analytics.events

data class Configuration(
    val fontScale: Float,
    val fontWeight: Int?,
    val screenDpi: Int,
) : ShareEvent(
    "user_device_configuration",
    mapOf(
        "font_scale" to fontScale,
        "screen_dpi" to screenDpi,
    ) + listOfNotNull(
        fontWeight?.let { "font_weight" to it }
    )
)
