/*
 * Holds one session exercise: ids, graph and audio versions, type, category and text.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep

/**
 * Because every property defaults to null, Kotlin generates a no-argument constructor.
 */
@Keep
data class SessionExerciseEntity(
    val id: String? = null,
    val variantId: String? = null,
    val graphVersion: Int? = null,
    val audioVersion: Int? = null,
    val exerciseType: String? = null,
    val categoryId: String? = null,
    val title: String? = null,
    val description: String? = null,
)
