/*
 * Holds an exercise credit whose id comes from the Firestore document ID, along with its URL,
 * eligible exercise ids and redeemed flag.
 */
package com.zalvara.reverihealth.core.database.entity

import android.net.Uri
import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import timber.log.Timber

@Keep
data class ExerciseCreditEntity(
    @DocumentId
    val id: String? = null,
    val url: String? = null,
    val validExerciseIds: List<String> = emptyList(),
    val redeemed: Boolean? = false
) {
    fun getDocumentIdFromUrl(): String =
        try {
            // Takes the last path segment, so a URL whose path is /credits/abc1 yields abc1, and a
            // URL with no path yields an empty string.
            Uri.parse(url).pathSegments.lastOrNull().orEmpty()
        } catch (error: Exception) {
            Timber.e(error, "ExerciseCreditEntity has an invalid URL")
            ""
        }
}
