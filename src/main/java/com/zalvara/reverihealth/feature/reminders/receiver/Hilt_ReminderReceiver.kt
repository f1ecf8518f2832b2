package com.zalvara.reverihealth.feature.reminders.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import utils.AppFilesDirs

/**
 * Base of ReminderReceiver that injects its fields from the application's dependency graph before
 * the first broadcast is handled, once per instance (the same double-checked pattern as the other
 * receivers).
 */
abstract class Hilt_ReminderReceiver : BroadcastReceiver() {
    @Volatile
    private var injected = false

    private val lock = Any()

    @CallSuper
    override fun onReceive(context: Context?, intent: Intent?) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    (AppFilesDirs.applicationComponent(checkNotNull(context)) as ReminderReceiver_GeneratedInjector)
                        .injectReminderReceiver(this as ReminderReceiver)
                    injected = true
                }
            }
        }
    }
}
