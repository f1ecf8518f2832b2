package app.exercise2

import com.squareup.moshi.Json

/** The direction of the stressor score change that counts as an improvement. */
enum class ImprovedWhen {
    @Json(name = "lower") LOWER,
    @Json(name = "higher") HIGHER,
}
