package app.session

import kotlinx.coroutines.flow.FlowCollector

/**
 * What the resume frames in app.alarms.sync and app.evvofen.firestore re-enter when a suspended
 * call goes on: [read] suspends until the stored value for [key] is there and returns it, and
 * [emit] (from [FlowCollector]) passes a value on downstream.
 */
interface PreferenceReader : FlowCollector<Any?> {
    suspend fun read(key: Any?): Any?
}
