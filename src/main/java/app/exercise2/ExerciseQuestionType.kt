package app.exercise2

import com.squareup.moshi.Json

/**
 * What a segment of the exercise graph asks, and how the navigator picks the segment after it.
 * The package JSON names the types in lower camel case.
 */
enum class ExerciseQuestionType {
    @Json(name = "none") None,
    @Json(name = "yesNo") YesNo,
    @Json(name = "numeric") Numeric,
    @Json(name = "openQuestion") OpenQuestion,
    @Json(name = "waitForUserInteraction") WaitForUserInteraction,
    @Json(name = "standard") Standard,
    @Json(name = "stressorLevelDecreased") StressorLevelDecreased,
    @Json(name = "stressorLevelDecreasedOrEqual") StressorLevelDecreasedOrEqual,
    @Json(name = "alwaysFirstBranch") AlwaysFirstBranch,
    @Json(name = "interactiveMode") InteractiveMode,
    @Json(name = "passthrough") Passthrough,
    @Json(name = "randomBranching") RandomBranching,
    @Json(name = "fallbackBranching") FallbackBranching,
}
