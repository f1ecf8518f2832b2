/*
 * Defines the session error raised when the stressor-decrease question is asked before both
 * stressor level answers exist.
 */
package com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel

data object StressorLevelDecreasedOrEqualError : ExerciseSessionException(
    message = "ExerciseQuestionType.stressorLevelDecreasedOrEqual asked before initial stressor level and final stressor level questions were answered."
)
