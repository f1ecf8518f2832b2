/*
 * Follows the same label-driven pattern as a suspend lambda: invoke builds a fresh instance
 * through create and runs invokeSuspend with Unit. At label 0 it passes the incoming result to
 * k_2.b, then calls b on the activity's playStoreReviewRepository with this instance as
 * continuation. It returns the suspension marker if that call suspends, and at label 1 passes the
 * resumed result to k_2.b.
 */
package app.main

import Zi.H_2
import com.zalvara.reverihealth.presentation.MainActivity
import qh.k_2
import wh.i_2

/** Calls the Play Store review repository of [activity]. */
class ReviewRequestJob(
    @JvmField val activity: MainActivity,
    completion: uh.a_2?,
) : i_2(2, completion), Function2<H_2, uh.a_2, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: uh.a_2): uh.a_2 = ReviewRequestJob(activity, completion)

    override operator fun invoke(scope: H_2, completion: uh.a_2): Any? =
        (create(scope, completion) as ReviewRequestJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = vh.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                k_2.b(result)
                val repository = activity.playStoreReviewRepository
                label = 1
                if (repository.b(activity, this) === suspended) {
                    return suspended
                }
            }
            1 -> k_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
