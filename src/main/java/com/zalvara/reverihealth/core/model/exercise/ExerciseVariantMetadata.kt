/*
 * Holds one exercise variant's duration bounds, interaction modes and graph and audio zip
 * versions, with the annotation asking Moshi to build its JSON adapter.
 */
package com.zalvara.reverihealth.core.model.exercise

import app.exercise2.InteractionMode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseVariantMetadata(
    val exerciseId: String,
    val variantId: String,
    val interactiveLowerBoundDuration: Int,
    val interactiveUpperBoundDuration: Int,
    val nonInteractiveDuration: Int,
    val interactivityTypes: List<InteractionMode>,
    val graphVersion: Int,
    val audioZipVersion: Int,
)
