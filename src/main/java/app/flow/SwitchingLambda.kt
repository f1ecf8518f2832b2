/*
 * Dispatches every value a flow emits to one of twenty-three handlers, chosen by the fixed caseId,
 * so one collector class serves many unrelated collection sites. The untyped primary and secondary
 * arguments carry each site's context, and each branch casts them to the types it expects. A
 * caseId paired with the wrong arguments fails with ClassCastException on the first emitted value,
 * not at construction. Most branches transform the value and emit it to primary as the downstream
 * collector. Others update shared objects passed in, such as a press map, an interaction list, an
 * Int or Boolean ref, or launch coroutines, so state lives in those objects rather than in the
 * collector.
 */
package app.flow

import I.H_2
import K.h_2
import K.s_2
import K.t_2
import K.x_2
import K.y_2
import K.z_2
import L.X0_2
import X2.F0_2
import X2.F_2
import X2.N_2
import X2.Q0_2
import X2.V_2
import Y2.c_2
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingData
import androidx.paging.map
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import audio.AudioFrame
import audio.AudioViewModel
import build.BuildChecks
import calendar.WeekItemTransform
import calendar.WeekSessionsMapper
import capture.AudioChunk
import com.zalvara.reverihealth.core.analytics.AnalyticsEvent
import credits.Credit
import app.exercise2.Environment
import events.PendingEventStore
import goals.GoalId
import goals.GuidedExperienceId
import goals.ReminderSchedule
import app.work.EvvoFenLocalDataSource
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import latest.LatestValue
import mapping.UiMapper
import recorder.RecorderState
import screens.ToolkitScreenDependencies
import settings.SavedSetting
import settings.SettingsKeys
import signal.Trigger
import snapshot.BitmapOnLayoutListener

/**
 * Flow collector shared by several collecting lambdas; [caseId] selects which one handles each value.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingLambda(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
) : FlowCollector<Any?> {

    /**
     * The casts are unchecked for generic arguments, so only the class part is verified at
     * runtime; a wrongly typed list or collector fails later, where an element is used. Each
     * branch finishes before emit returns, so upstream cannot send the next value until the
     * handler, including any emit to primary, has completed.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val target = value as Offset
                val animatable = primary as Animatable<Offset, AnimationVector2D>
                // Animation is launched only when both offsets are specified and the vertical
                // position changes. For example, moving from (0, 10) to (5, 10) snaps, while
                // moving to (0, 40) animates. launch returns at once, so emit does not wait for
                // the animation.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (secondary as CoroutineScope).launch(block = H_2(animatable, target, null))
                } else {
                    // An unspecified offset on either side cannot be interpolated, so the value
                    // jumps directly.
                    animatable.snapTo(target)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val instance = primary as s_2
                val scope = secondary as CoroutineScope
                // Press, release and cancel go to the instance's own methods; every other
                // interaction is tracked in the list below.
                when (interaction) {
                    is PressInteraction.Press -> instance.e(interaction, scope)
                    is PressInteraction.Release -> instance.g(interaction.press)
                    is PressInteraction.Cancel -> instance.g(interaction.press)
                    else -> {
                        val stateLayer: z_2 = instance.a
                        // The list is a stack of active hover, focus and drag interactions; its
                        // last element decides what is shown. Exit, Unfocus, Stop and Cancel
                        // remove the start event they refer to, not themselves.
                        val interactions = stateLayer.d as MutableList<Interaction>
                        // Any other interaction type returns early and leaves the list and e
                        // untouched.
                        when (interaction) {
                            is HoverInteraction.Enter -> interactions.add(interaction)
                            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                            is FocusInteraction.Focus -> interactions.add(interaction)
                            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                            is DragInteraction.Start -> interactions.add(interaction)
                            is DragInteraction.Stop -> interactions.remove(interaction.start)
                            is DragInteraction.Cancel -> interactions.remove(interaction.start)
                            else -> return
                        }
                        val newInteraction = interactions.lastOrNull()
                        // Work happens only when the topmost interaction changes. For example, a
                        // hover enter while focus is already on top makes the hover the new top
                        // and triggers an update; a hover exit that leaves the same focus on top
                        // would not.
                        if (stateLayer.e as Interaction? != newInteraction) {
                            if (newInteraction != null) {
                                // The alpha is read from the value just received, not from the new
                                // top. When a removal leaves an older interaction on top, this
                                // evaluates to 0.0f.
                                val targetAlpha = when (interaction) {
                                    is HoverInteraction.Enter -> (stateLayer.b as State<h_2>).value.c
                                    is FocusInteraction.Focus -> (stateLayer.b as State<h_2>).value.b
                                    is DragInteraction.Start -> (stateLayer.b as State<h_2>).value.a
                                    else -> 0.0f
                                }
                                // The incoming spec depends on the new top: focus and drag use a
                                // 45 ms linear tween, hover and anything else use t_2.a.
                                val incomingSpec = when (newInteraction) {
                                    is HoverInteraction.Enter -> t_2.a
                                    is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                    is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                    else -> t_2.a
                                }
                                scope.launch(block = x_2(stateLayer, targetAlpha, incomingSpec, null))
                            } else {
                                // When the list has emptied, the outgoing spec comes from the
                                // interaction that was on top: a drag start uses a 150 ms linear
                                // tween, the rest use t_2.a.
                                val previous = stateLayer.e as Interaction?
                                val outgoingSpec = when (previous) {
                                    is HoverInteraction.Enter -> t_2.a
                                    is FocusInteraction.Focus -> t_2.a
                                    is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                                    else -> t_2.a
                                }
                                scope.launch(block = y_2(stateLayer, outgoingSpec, null))
                            }
                            // This records the new top so the next comparison at the check above
                            // sees the current state.
                            stateLayer.e = newInteraction
                        }
                    }
                }
            }
            2 -> {
                val collector = primary as FlowCollector<Interaction>
                val interaction = value as Interaction
                val source = secondary as X0_2
                // Presses are shifted by the source's offset; releases and cancels follow their mapped press
                val mapped: Interaction = when (interaction) {
                    is PressInteraction.Press -> {
                        // The press position is shifted by source.a. For example, a press at (100,
                        // 50) with an offset of (10, 20) becomes (90, 30).
                        val press = PressInteraction.Press(interaction.pressPosition - source.a)
                        // The shifted press is keyed by the original press, so a later release or
                        // cancel that references the original can find it.
                        source.b[interaction] = press
                        press
                    }
                    is PressInteraction.Cancel -> {
                        // Removing the entry keeps the map from growing with each finished press.
                        // A press that was never recorded passes through unchanged.
                        val press = source.b.remove(interaction.press) as PressInteraction.Press?
                        if (press != null) PressInteraction.Cancel(press) else interaction
                    }
                    is PressInteraction.Release -> {
                        val press = source.b.remove(interaction.press) as PressInteraction.Press?
                        if (press != null) PressInteraction.Release(press) else interaction
                    }
                    else -> interaction
                }
                collector.emit(mapped)
            }
            3 -> F0_2.b(primary as F0_2, secondary as N_2, value as F_2)
            4 -> {
                val event = value as V_2
                // The message is built and logged only when both conditions hold.
                if (mg.u_2.a != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Q6.b_2.J(Log.VERBOSE, "Collected $event")
                }
                val presenter = primary as c_2
                // withContext suspends until the block completes in presenter.b, so paging events
                // are handled one at a time.
                withContext(presenter.b, Q0_2(event, presenter, secondary as PagingData<*>, null))
            }
            // The same WorkSpec from secondary accompanies each new ConstraintsState.
            5 -> (primary as OnConstraintsStateChangedListener)
                .onConstraintsStateChanged(secondary as WorkSpec, value as ConstraintsState)
            6 -> {
                val collector = primary as FlowCollector<SavedSetting>
                val preferences = value as Preferences
                // Preferences lookup yields null when the key is absent, so SavedSetting may
                // receive null.
                collector.emit(SavedSetting(preferences[SettingsKeys.savedValue]))
            }
            7 -> {
                val collector = primary as FlowCollector<Float>
                val bytes = (value as AudioChunk).bytes
                // The bytes are read as 16-bit little-endian samples, and an odd trailing byte is
                // ignored. For example, 1025 bytes give 512 samples.
                val sampleCount = bytes.size / 2
                val samples = ShortArray(sampleCount)
                ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
                var sumOfSquares = 0.0
                for (i in 0 until sampleCount) {
                    // Dividing by 32767 maps samples to about [-1, 1]. A value of -32768 lands
                    // just below -1, which is harmless once squared.
                    val normalized = samples[i].toDouble() / 32767
                    sumOfSquares += normalized * normalized
                }
                // RMS level in dBFS, mapped from [-40, -15] onto [0, 1]
                val level = ((log10(sqrt(sumOfSquares / sampleCount)) * 20 - -40.0) / 25.0)
                    .coerceIn(0.0, 1.0)
                    .toFloat()
                // For example, an RMS of 0.1 is -20 dBFS, giving (-20 + 40) / 25 = 0.8. An RMS of
                // 0.01 gives 0, and full scale would give 1.6, which is clamped to 1.
                collector.emit(level)
            }
            8 -> {
                // Both the raw bytes and the chunk's size field are passed on, so the frame may
                // use fewer bytes than the array holds.
                val chunk = value as AudioChunk
                (primary as FlowCollector<AudioFrame>).emit(AudioFrame(chunk.bytes, chunk.size))
            }
            9 -> {
                val collector = primary as FlowCollector<Bitmap>
                val config = value as Bitmap.Config
                val view: View = secondary as ComposeView
                // The coroutine suspends until a bitmap is available: immediately if the view is
                // laid out with no pending layout, otherwise when the registered layout listener
                // resumes the continuation.
                val bitmap = suspendCoroutine<Bitmap?> { continuation ->
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        try {
                            // An IllegalArgumentException from drawing is rethrown at the
                            // suspension point, so it propagates out of emit to the flow.
                            continuation.resume(view.drawToBitmap(config))
                        } catch (e: IllegalArgumentException) {
                            continuation.resumeWithException(e)
                        }
                    } else {
                        // The listener receives the continuation and config, so drawing happens
                        // after the next layout pass.
                        view.addOnLayoutChangeListener(BitmapOnLayoutListener(continuation, config))
                    }
                }
                // A null result emits nothing, so the downstream flow simply skips this config.
                if (bitmap != null) {
                    collector.emit(bitmap)
                }
            }
            10 -> {
                val goalId = value as GoalId?
                var mapped: Any? = null
                // A null goal emits null rather than a mapped value.
                if (goalId != null) {
                    mapped = (secondary as UiMapper).mapGoal(goalId)
                }
                (primary as FlowCollector<Any?>).emit(mapped)
            }
            11 -> {
                val evvoFenId = value as GuidedExperienceId?
                var experience: Any? = null
                if (evvoFenId != null) {
                    val source = secondary as EvvoFenLocalDataSource
                    // The enum ordinal selects the data source property. A null id emits null, and
                    // an ordinal outside 0..17 throws.
                    experience = when (evvoFenId.ordinal) {
                        0 -> source.firstExperience
                        1 -> source.secondExperience
                        2 -> source.thirdExperience
                        3 -> source.fourthExperience
                        4 -> source.fifthExperience
                        5 -> source.sixthExperience
                        6 -> source.seventhExperience
                        7 -> source.eighthExperience
                        8 -> source.ninthExperience
                        9 -> source.tenthExperience
                        10 -> source.eleventhExperience
                        11 -> source.firstRoutine
                        12 -> source.secondRoutine
                        13 -> source.thirdRoutine
                        14 -> source.firstProgram
                        15 -> source.thirdProgram
                        16 -> source.secondProgram
                        17 -> source.fourthProgram
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                (primary as FlowCollector<Any?>).emit(experience)
            }
            // Each Boolean is forwarded inverted.
            12 -> (primary as FlowCollector<Boolean>).emit(!(value as Boolean))
            13 -> {
                val schedules = value as List<ReminderSchedule>
                // The days of all schedules are merged. Duplicates are harmless because only
                // membership is tested.
                val days = ArrayList<DayOfWeek>()
                for (schedule in schedules) {
                    days.addAll(schedule.days)
                }
                val clock = secondary as com.google.firebase.messaging.g_2
                // Compares against the day of week of the LocalDateTime held in clock.d. An empty
                // schedule list yields false.
                val matchesToday = days.any { it == (clock.d as LocalDateTime).dayOfWeek }
                (primary as FlowCollector<Boolean>).emit(matchesToday)
            }
            14 -> {
                val stored = value as Set<String>?
                val events: List<AnalyticsEvent.Common> = if (stored != null) {
                    val parsed = ArrayList<AnalyticsEvent.Common>()
                    for (json in stored) {
                        val store = secondary as PendingEventStore
                        // Each stored string is parsed on its own. One that fails is reported and
                        // skipped, and a null parse result is also dropped, so one bad entry does
                        // not lose the rest.
                        val event = try {
                            store.adapter.fromJson(json) as AnalyticsEvent.Common?
                        } catch (e: Exception) {
                            wj.c_2.a.d(e)
                            null
                        }
                        if (event != null) {
                            parsed.add(event)
                        }
                    }
                    parsed
                } else {
                    emptyList()
                }
                (primary as FlowCollector<List<AnalyticsEvent.Common>>).emit(events)
            }
            15 -> {
                val json = value as String?
                val credits: List<Credit> = if (json != null) {
                    try {
                        // A missing value or one that fails to decode both emit an empty list; the
                        // failure is only logged.
                        Json.decodeFromString(ListSerializer(Credit.serializer()), json)
                    } catch (e: Exception) {
                        wj.c_2.a.b("Error when decoding credits from DataStore", e)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                (primary as FlowCollector<List<Credit>>).emit(credits)
            }
            16 -> {
                val name = value as String?
                val environment = if (name == null) {
                    // With no stored name, BuildChecks.check() runs first, then Prod is used as
                    // the default.
                    BuildChecks.check()
                    Environment.Prod
                } else {
                    // Enum valueOf throws IllegalArgumentException for a name that matches no
                    // constant.
                    Environment.valueOf(name)
                }
                (primary as FlowCollector<Environment>).emit(environment)
            }
            17 -> {
                val goalId = value as GoalId?
                val tools: Any? = if (goalId == null) {
                    // Without a goal the screen gets an empty list and the repository is not
                    // queried.
                    emptyList<Any>()
                } else {
                    val repository = (secondary as ToolkitScreenDependencies).repository
                    // Only ordinals 0, 1, 2, 5, 7, 8 and 10 have tool lists; any other goal throws
                    // IllegalStateException.
                    val toolIds = when (goalId.ordinal) {
                        0 -> listOf("cyclicSighing", "nighttimeSos", "improveSleep", "moment_seekSleep")
                        1 -> listOf("relieveStress", "cyclicSighing", "moment_searchForSolutions", "improveSleep")
                        2 -> listOf("eatWell", "controlAnyHabit", "cyclicSighing", "improveSleep")
                        5 -> listOf(
                            "improveConcentration", "enhanceFocusProcrastination", "enhanceFocus",
                            "boxBreathing", "improveSleep",
                        )
                        10 -> listOf("enhanceYourSelfControl", "controlAnyHabit", "cyclicSighing", "improveSleep")
                        7 -> listOf(
                            "quitSmoking", "moment_mergeTheUrge", "cyclicSighing", "moment_mindYourBody",
                            "boxBreathing", "improveSleep",
                        )
                        8 -> listOf(
                            "quitVaping", "moment_mergeTheUrge", "cyclicSighing", "moment_mindYourBody",
                            "boxBreathing", "improveSleep",
                        )
                        else -> throw IllegalStateException("Invalid goal id $goalId for toolkit screen.")
                    }
                    // Tools are loaded in the listed order of ids, and the result is emitted as
                    // is.
                    repository.loadTools(toolIds)
                }
                (primary as FlowCollector<Any?>).emit(tools)
            }
            18 -> {
                val state = value as RecorderState
                (primary as FlowCollector<Any?>).emit((secondary as AudioViewModel).mapper.mapRecorderState(state))
            }
            19 -> {
                // PagingData.map transforms each item with WeekItemTransform as pages load, not
                // all at once here.
                val pagedWeekWithSessions = value as PagingData<Any>
                val mapper = secondary as WeekSessionsMapper
                (primary as FlowCollector<Any?>).emit(pagedWeekWithSessions.map(WeekItemTransform(mapper, null)))
            }
            // The value is stored first, then this handler suspends in await, so upstream cannot
            // emit again until await returns.
            20 -> {
                (primary as LatestValue).update(value)
                (secondary as Trigger).await()
            }
            21 -> {
                val counter = secondary as Ref.IntRef
                // The post-increment hands out 0, 1, 2 and so on. After Int.MAX_VALUE the counter
                // wraps to a negative value, which is rejected with ArithmeticException.
                val index = counter.element++
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (primary as FlowCollector<IndexedValue<Any?>>).emit(IndexedValue(index, value))
            }
            else -> launchStartOnce((value as Number).toInt())
        }
    }

    /**
     * The START command is sent once, the first time the subscription count exceeds zero. A count
     * of zero or less is ignored.
     */
    suspend fun launchStartOnce(subscriptionCount: Int) {
        if (subscriptionCount <= 0) return
        val started = primary as Ref.BooleanRef
        // The shared flag is only set here, never cleared, so later subscriber increases send
        // nothing more.
        if (started.element) return
        started.element = true
        (secondary as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }
}
