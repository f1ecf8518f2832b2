/*
 * Signals that a segment has no successor, with its id and weight description in the message.
 */
package com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel

public data class NextSegmentNotFoundException(
  public val id: String,
  public val weightDescription: String,
) : ExerciseSessionException(message = "No successor to exercise segment $id with weight $weightDescription.")
