package com.zalvara.reverihealth.app

/**
 * The media ids of the intro to hypnosis' parts, which the simple audio player titles.
 */
object PracticeKey {
    const val INTRO_TO_HYPNOSIS_AUTO_INDUCTION = "introToHypnosis/autoInduction"
    const val INTRO_TO_HYPNOSIS_VISUALIZATION = "introToHypnosis/visualization"
    const val INTRO_TO_HYPNOSIS_TIME_TRAVEL = "introToHypnosis/timeTravel"
    const val INTRO_TO_HYPNOSIS_RELEASE = "introToHypnosis/release"
    const val INTRO_TO_HYPNOSIS_RETURN = "introToHypnosis/return"
    const val INTRO_TO_HYPNOSIS_MEDITATION = "introToHypnosis/meditation"
    const val INTRO_TO_HYPNOSIS_MEDITATION_ADD_ON = "introToHypnosis/meditationAddOn"
}
