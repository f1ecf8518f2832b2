package com.zalvara.reverihealth.core.database.entity

import android.net.Uri
import androidx.annotation.Keep
import annotations.DocumentId
import logging.Logger2

@Keep
data class ExerciseCreditEntity(
    @DocumentId
    val id: String? = null,
    val url: String? = null,
    val validExerciseIds: List<String> = emptyList(),
    val redeemed: Boolean? = false
) {
    /**
     * Last path segment of url, e.g. path /a/b gives b. Empty when there are no segments or
     * parsing throws.
     */
    fun getDocumentIdFromUrl(): String =
        try {
            Uri.parse(url).pathSegments.lastOrNull().orEmpty()
        } catch (error: Exception) {
            Logger2.error("ExerciseCreditEntity has an invalid URL", error)
            ""
        }
}
