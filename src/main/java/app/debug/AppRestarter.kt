package app.debug

import Zi.H_2
import Zi.P_2
import android.content.Context
import android.content.Intent
import android.widget.Toast
import wh.i_2

/** Shows a toast, waits three seconds, restarts the launch activity task and exits the process. */
class AppRestarter(
    @JvmField val context: Context,
    @JvmField val onRestart: () -> Unit,
    completion: uh.a_2?,
) : i_2(2, completion), Function2<H_2, uh.a_2, Any?> {
    @JvmField
    var label = 0

    /**
     * Each invocation gets a fresh instance, so label always starts at 0.
     */
    override fun create(value: Any?, completion: uh.a_2): uh.a_2 = AppRestarter(context, onRestart, completion)

    override operator fun invoke(scope: H_2, completion: uh.a_2): Any? =
        (create(scope, completion) as AppRestarter).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = vh.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                qh.k_2.b(result)
                Toast.makeText(context, "Restarting app in 3 sec...", 0).show()
                val delay = kotlin.time.b_2.g(3, Si.b_2.SECONDS)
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
