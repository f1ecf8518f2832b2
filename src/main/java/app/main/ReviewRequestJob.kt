package app.main

import kotlinx.coroutines.CoroutineScope
import com.zalvara.reverihealth.presentation.MainActivity
import qh.k_2
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Calls the Play Store review repository of [activity]. */
class ReviewRequestJob(
    @JvmField val activity: MainActivity,
    completion: kotlin.coroutines.Continuation?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation, Any?> {
    @JvmField
    var label = 0

    /**
     * Each invocation gets a fresh instance, so label always starts at 0.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation = ReviewRequestJob(activity, completion)

    override operator fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation): Any? =
        (create(scope, completion) as ReviewRequestJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                k_2.b(result)
                val repository = activity.playStoreReviewRepository
                // label is set to 1 before b is called. A resume then finishes without requesting
                // the review a second time.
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
