/*
 * A suspend lambda built as a state machine. invoke builds a fresh instance through create and
 * runs invokeSuspend, and label records where to resume. At label 0 it shows the toast and starts
 * the delay, returning the suspension marker if the delay suspends. When the delay resumes at
 * label 1, any failure is rethrown; otherwise it falls through to the shared restart steps. The
 * file-level suppressions allow subclassing the internal SuspendLambda and calling internal
 * helpers such as throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.debug

import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows a toast, waits three seconds, restarts the launch activity task and exits the process. */
class AppRestarter(
    // Not `context`, which names the coroutine context of the frame's base class.
    @JvmField val appContext: Context,
    @JvmField val onRestart: () -> Unit,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    /**
     * The resume point is 0 before the delay and 1 after it. Any other value means resume was
     * called without invoke, which throws.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        AppRestarter(appContext, onRestart, completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * Each call works on a new instance from create, so invoking the same AppRestarter twice never
     * shares a label.
     */
    override operator fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (create(scope, completion) as AppRestarter).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                Toast.makeText(appContext, "Restarting app in 3 sec...", 0).show()
                val delay = 3.seconds
                // Set before the delay starts so that a later resume enters branch 1 instead of
                // showing the toast again.
                label = 1
                // If the delay completes without suspending, control falls straight through to the
                // restart steps in this same call.
                if (suspend { delay(delay) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val launchIntent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
        // This starts the package's launcher component as the root of a cleared task before the
        // process exit below.
        appContext.startActivity(Intent.makeRestartActivityTask(launchIntent?.component))
        Runtime.getRuntime().exit(0)
        onRestart.invoke()
        return Unit
    }
}
