package app.debug

import kotlinx.coroutines.CoroutineScope
import Zi.P_2
import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Shows a toast, waits three seconds, restarts the launch activity task and exits the process. */
class AppRestarter(
    @JvmField val context: Context,
    @JvmField val onRestart: () -> Unit,
    completion: kotlin.coroutines.Continuation?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation, Any?> {
    @JvmField
    var label = 0

    /**
     * Each invocation gets a fresh instance, so label always starts at 0.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation = AppRestarter(context, onRestart, completion)

    override operator fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation): Any? =
        (create(scope, completion) as AppRestarter).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                qh.k_2.b(result)
                Toast.makeText(context, "Restarting app in 3 sec...", 0).show()
                val delay = kotlin.time.b_2.g(3, kotlin.time.DurationUnit.SECONDS)
                // label is set to 1 before the three-second delay, so a resume continues straight
                // to the restart.
                label = 1
                if (P_2.b(delay, this) === suspended) {
                    return suspended
                }
            }
            1 -> qh.k_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The new task is started before the process exits, so the launch activity comes back
        // after exit.
        context.startActivity(Intent.makeRestartActivityTask(launchIntent?.component))
        Runtime.getRuntime().exit(0)
        onRestart.invoke()
        return Unit
    }
}
