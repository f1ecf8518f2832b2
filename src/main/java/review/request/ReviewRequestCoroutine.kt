/*
 * Emits one event on the manager's channel only when the user qualifies for a review request.
 */
package review.request

internal suspend fun ReviewRequestCoroutine(this_: ReviewRequestManager, userId: String) {
    if (this_.shouldRequestReview(userId)) {
        this_.channel.emit(Unit)
    }
}
