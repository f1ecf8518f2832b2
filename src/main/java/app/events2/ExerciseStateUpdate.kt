/*
 * Derives new UI state for two screens from fresh inputs, each function returning a copy of the
 * current state instead of changing it. The debug menu update matches the speech engine and
 * environment against the state handler's item lists, falls back to each list's first item, and
 * builds the guide options from the guide's start time. The exercise selection update maps each
 * exercise to a list item, marks premium exercises as locked for unsubscribed users, flags
 * exercises that have a reminder, and then orders the items by the destination's selection type.
 */
package app.events2

import app.exercise.model.IxvoBex
import app.exercise.model.Goal
import app.exercise.model.EvvoFenProgress
import app.exercise2.Environment
import app.exercise2.Exercise
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.selection.BreathingSelection
import app.selection.MomentSelection
import app.time.formatDateTime
import audio.SpeechEngine
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel
import com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel.ExerciseSelectionViewModel
import exercise2.ExerciseSelectionItem
import exercise3.ExerciseItemClick
import exercise3.ExerciseSelectionState
import java.time.ZoneId
import java.time.format.FormatStyle
import kotlinx.collections.immutable.toImmutableList

/**
 * Each step copies from the previous result, so earlier changes are kept. The first() fallbacks
 * throw NoSuchElementException if a handler list is empty.
 */
internal fun DebugMenuViewModel.debugMenuStateUpdate(
    state: DebugMenuState,
    enableMock: Boolean,
    speechEngine: SpeechEngine,
    exerciseBucket: Environment,
    guideStatus: EvvoFenProgress?,
): DebugMenuState {
    // update simple flag
    var update = state.copy(isMockSubscriptionRepoEnabled = enableMock)

    // update speech options
    update = update.copy(speechOptions = state.speechOptions.copy(
        selectedEngine = stateHandler.speechEngineItems
            .firstOrNull { it.engine == speechEngine }
            ?: stateHandler.speechEngineItems.first()
    ))

    // update exercise bucket options
    update = update.copy(exerciseBucketOptions = state.exerciseBucketOptions.copy(
        selectedBucket = stateHandler.environmentItems.firstOrNull { it.bucket == exerciseBucket }
            ?: stateHandler.environmentItems.first()
    ))

    // Build guide options; the section is only available when the guide has a start date
    val date = guideStatus?.guide?.startedAt?.atZone(ZoneId.systemDefault())?.toInstant()?.let {
        // Uses the system default zone and medium style. A missing status, guide or start time
        // leaves date null.
        TextHolder(formatDateTime(it, FormatStyle.MEDIUM))
    }
    // With no date, the section is unavailable and shows the null text placeholder. A missing
    // current day becomes 0.
    update = update.copy(guideOptions = state.guideOptions.copy(
        isSectionAvailable = date != null,
        date = date ?: NullStringHolder.NULL,
        dayIndex = guideStatus?.guide?.currentDay ?: 0,
    ))

    // return combined state
    return update
}

internal fun ExerciseSelectionViewModel.exerciseSelectionStateUpdate(
    currentState: ExerciseSelectionState,
    goal: Goal?,
    exercises: List<Exercise>,
    isSubscribed: Boolean,
    reminders: List<IxvoBex>,
): ExerciseSelectionState {
    val headerImage = stateHandler.getTitleRes()
    val title = stateHandler.subtitleFor(goal)

    val items = exercises.map { exercise ->
        val hasReminder = reminders.any { it.exerciseId == exercise.id }
        val mapper = stateHandler.mapExerciseToExerciseSelectionItem
        ExerciseSelectionItem(
            exercise.id,
            exercise.title,
            mapper.mapExerciseToDuration(exercise),
            mapper.mapExerciseIdToListBgResource(exercise.id),
            !isSubscribed && exercise.isPremium,
            hasReminder,
            ExerciseItemClick(exercise.id),
        )
    }

    val sorted = when (stateHandler.destination.selection) {
        is BreathingSelection -> {
            // Featured breathing exercises come first
            val featuredIds = setOf("cyclicSighing", "moment_breatheBetter", "boxBreathing")
            // True sorts before false, and the sort is stable. For example, [A, boxBreathing, B]
            // becomes [boxBreathing, A, B].
            items.sortedWith(compareByDescending { it.id in featuredIds })
        }
        else -> if (!isSubscribed) {
            // Locked exercises go last for users without a subscription
            items.sortedWith(compareBy<ExerciseSelectionItem> { it.isLocked }.thenBy { it.imageRes })
        } else {
            // Subscribed users get items ordered by image resource alone.
            items.sortedWith(compareBy { it.imageRes })
        }
    }

    // copy is called with positional arguments, so the first three properties receive the items,
    // header image and title in that order.
    return currentState.copy(sorted.toImmutableList(), headerImage, title)
}
