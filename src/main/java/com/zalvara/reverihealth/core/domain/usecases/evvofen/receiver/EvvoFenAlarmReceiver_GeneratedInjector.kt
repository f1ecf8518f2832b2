package com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver

/**
 * Implemented by the application's dependency graph: sets EvvoFenAlarmReceiver's injected fields.
 */
interface EvvoFenAlarmReceiver_GeneratedInjector {
    fun injectEvvoFenAlarmReceiver(receiver: EvvoFenAlarmReceiver)
}
