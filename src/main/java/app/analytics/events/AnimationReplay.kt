/*
 * Reports an animation replay as a ShareEvent keyed by animation name.
 */
package app.analytics.events

data class AnimationReplay(
    val animationName: String
) : ShareEvent(
    "tap_education_animation_replay",
    mapOf("animation" to animationName)
)
