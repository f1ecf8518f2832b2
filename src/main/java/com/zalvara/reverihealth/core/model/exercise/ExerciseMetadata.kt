/*
 * Describes one exercise: identity, text, type, tags, lower and upper duration bounds, and its
 * variants, all non-null.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonClass

import app.exercise2.ExerciseType

@JsonClass(generateAdapter = true)
data class ExerciseMetadata(
  val id: String,
  val title: String,
  val description: String,
  val exerciseType: ExerciseType,
  val tags: List<String>,
  val upperBoundDuration: Int,
  val lowerBoundDuration: Int,
  val variants: List<ExerciseVariantMetadata>
)
