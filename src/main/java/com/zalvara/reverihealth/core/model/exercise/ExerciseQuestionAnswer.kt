/*
 * Describes one answer option: a numeric value, a label, intent values of any type, and a
 * partial-match flag.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseQuestionAnswer(
  val value: Int,
  val label: String,
  val intentValues: List<@JvmSuppressWildcards Any>,
  val checkPartialMatch: Boolean,
)
