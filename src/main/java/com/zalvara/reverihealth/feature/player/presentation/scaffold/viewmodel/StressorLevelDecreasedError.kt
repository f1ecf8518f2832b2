/*
 * Singleton session error for asking about a stressor decrease before both stressor levels exist.
 */
package com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel

/**
 * As a data object, every throw shares one instance.
 */
data object StressorLevelDecreasedError :
    ExerciseSessionException("ExerciseQuestionType.stressorLevelDecreased asked before initial stressor level and final stressor level questions were answered.")
