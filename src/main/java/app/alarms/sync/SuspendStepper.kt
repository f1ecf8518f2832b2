/*
 * Adapts a flow collector so that each value is cast, converted or filtered by one of several
 * fixed rules before it reaches the wrapped downstream collector. The integer given at
 * construction picks the rule once for the instance. Some rules map every value, and others drop
 * values by not emitting anything. Any rule can throw if the value is not of the type that rule
 * casts to.
 */
package app.alarms.sync

import app.exercise.model.EvvoFenProgress
import app.playback.PlayerControllerState
import app.playback.PlaybackState
import app.result.SuccessState
import audio.SpeechEngine
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import androidx.datastore.preferences.core.Preferences
import session.SpeechRecognizeRequest
import com.google.cloud.speech.v2.StreamingRecognizeRequest
import subscription.Subscription

/** Transforms or filters each value as selected by [fni] and passes the result on to [collector]. */
class SuspendStepper(private val collector: FlowCollector<Any?>, private val fni: Int): FlowCollector<Any?> {
    /**
     * Inside run, emit resolves to the wrapped collector, so these calls pass values downstream
     * rather than back into this method.
     */
    override suspend fun emit(value: Any?): Unit = collector.run {
        when (fni) {
            // A null value becomes false.
            0 -> emit(value as Boolean? ?: false)
            1 -> emit((value as Preferences).get(SessionRepository.preferenceKey))
            2 -> emit((value as Preferences).get(PermissionsStore.lastNotificationRequestDateKey))
            // Null passes through as null, and text that is not an ISO local date-time makes parse
            // throw.
            3 -> emit((value as String?)?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) })
            4 -> emit((value as Preferences).get(RemindersStore.remindersKey))
            5 -> emit(value as String?)
            6 -> emit((value as Preferences).get(SessionsCompletedStore.firstSessionCompletedKey))
            7 -> emit(value as Boolean? ?: false)
            8 -> emit((value as Preferences).get(SpeechEngineStore.defaultToRemoteEngineKey) as Boolean? ?: false)
            9 -> emit((value as Preferences).get(SpeechEngineStore.overrideEngineKey))
            // A name that matches no constant makes valueOf throw.
            10 -> emit((value as String?)?.let { SpeechEngine.valueOf(it) })
            11 -> emit((value as Preferences).get(TrialStore.hasFullAccessToTrialKey) as Boolean? ?: false)
            12 -> emit((value as Preferences).get(TrialStore.isTrialBannerDismissedKey) as Boolean? ?: false)
            13 -> emit((value as Preferences).get(ValueStore.valueKey))
            // Null maps to -1, and non-numeric text makes toInt throw.
            14 -> emit((value as String?)?.toInt() ?: -1)
            15 -> emit(value as EvvoFenProgress? != null)
            16 -> emit(value as Subscription? != null)
            17 -> emit((value as Subscription?)?.isValidTrialButCancelled ?: false)
            18 -> emit((value as SpeechRecognizeRequest).let {
                val builder = StreamingRecognizeRequest.newBuilder()
                // Only the first size bytes of data are copied into the request audio.
                val audio = com.google.protobuf.ByteString.copyFrom(it.data, 0, it.size)
                builder.setAudio(audio)
                builder.build()
            })
            19 -> emit(SuccessState(value))
            // False values are dropped, so only true ever reaches downstream.
            20 -> if (value as Boolean) emit(true)
            21 -> emit((value as PlayerControllerState).playbackState)
            22 -> if (value as Boolean) emit(true)
            23 -> emit((value as PlayerControllerState).isPlaying)
            24 -> if (value as Boolean) emit(true)
            // Negative numbers are dropped, and non-negative ones go on unchanged in their
            // original numeric type.
            25 -> if ((value as Number).toFloat() >= 0f) emit(value)
            // Every playback state other than Ended or Idle is dropped.
            26 -> if ((value as PlaybackState) == PlaybackState.Ended || value == PlaybackState.Idle) emit(value)
            27 -> emit((value as PlayerControllerState).isPlaying)
            28 -> emit((value as PlayerControllerState).trackInfo.progress)
            else -> emit((value as PlayerControllerState).playbackState)
        }
    }
}
