/*
 * Sealed base for exercise session errors, with the message fixed at construction.
 */
package com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel

public sealed class ExerciseSessionException(override val message: String) : Exception(message)
