// Stand-in for com.google.android.play:review-ktx, which Maven Central does not serve (only the
// base com.google.android.play:review 2.0.2 is). These are the two suspend extensions the app
// calls, awaiting the served ReviewManager's tasks.
package com.google.android.play.core.review.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}
