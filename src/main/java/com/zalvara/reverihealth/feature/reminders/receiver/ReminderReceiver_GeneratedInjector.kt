package com.zalvara.reverihealth.feature.reminders.receiver

/**
 * Implemented by the application's dependency graph: sets ReminderReceiver's injected fields.
 */
interface ReminderReceiver_GeneratedInjector {
    fun injectReminderReceiver(receiver: ReminderReceiver)
}
