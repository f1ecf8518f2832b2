/*
 * Receives guide alarm broadcasts and injects its use case from the application graph on first
 * use, under double-checked locking. For each non-null intent it launches GuideAlarmJob as a
 * coroutine.
 */
package com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver

import android.content.Context
import android.content.Intent
import guidealarm.GuideAlarmDependencies as u_2
import guidealarm.GuideAlarmJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import receivers.BaseBroadcastReceiver
import utils.AppFilesDirs

class EvvoFenAlarmReceiver : BaseBroadcastReceiver() {
    @JvmField
    @Volatile
    var initialized = false

    @JvmField
    val lock = Any()

    /**
     * Assigned by the generated injector during initialize; reading it earlier throws.
     */
    lateinit var useCase: u_2

    // Injects the dependencies from the application's graph once.
    fun initialize(
        context: Context,
        intent: Intent?,
    ) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    (AppFilesDirs.applicationComponent(context) as EvvoFenAlarmReceiver_GeneratedInjector)
                        .injectEvvoFenAlarmReceiver(this)
                    // Set only after injection has succeeded.
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        initialize(context, intent)
        val useCase = this.useCase
        // A null intent still triggers injection but launches nothing; onReceive returns without
        // waiting for the launched job.
        intent?.let {
            Timber.d("New guide alarm received: $it")
            (useCase.a as CoroutineScope).launch(block = GuideAlarmJob(useCase))
        }
    }
}
