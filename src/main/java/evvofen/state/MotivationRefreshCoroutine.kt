/*
 * Reads one progress value from the view model, then takes one of two paths. If the guide is ready
 * to finish, it marks an operation in progress and records a guide event. Otherwise it sets a
 * NavigateToHome view event. A missing value also leads home.
 */
package evvofen.state

import app.exercise.model.SessionStatus
import com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel
import kotlinx.coroutines.flow.firstOrNull

// Finishes the guide when it is ready to finish; otherwise navigates to the home page.
suspend fun refreshMotivation(vm: MotivationViewModel) {
    // firstOrNull stops collecting after the first emission and gives null if the flow ends
    // without emitting.
    val progress = vm.evvoFenProgressFlow.observeProgress().firstOrNull()
    val navEvent = if (progress != null) {
        val guide = progress.guide
        if (guide.status == SessionStatus.ReadyToFinish) {
            // Sets operationInProgress first. Nothing here clears it, and navEvent ends up null,
            // so viewEvent keeps its old value.
            vm.apply {
                setState(
                    state.value.copy(
                        operationInProgress = true,
                    )
                )

                val guide = progress.guide
                if (guide.status == SessionStatus.ReadyToFinish) {
                    val showReminder = guide.showReminder
                    val durationDays = guide.completedStepCount
                    val completedTaskCount = guide.completedTaskCount
                    val completedExercisesCount = guide.completedExerciseCount
                    val guideContent = guide.content
                    val journey = guide.journey
                    // showReminder picks which event sink records the guide. Both get the same six
                    // arguments, with completedStepCount passed as the duration in days.
                    if (showReminder) finishEvvoFenUseCase.reminderEvents.recordGuideEvent(
                        guideContent.planType,
                        journey.id,
                        completedExercisesCount,
                        completedTaskCount,
                        durationDays,
                        progress.completedDayNumbers
                    )
                    else finishEvvoFenUseCase.standardEvents.recordGuideEvent(
                        guideContent.planType,
                        journey.id,
                        completedExercisesCount,
                        completedTaskCount,
                        durationDays,
                        progress.completedDayNumbers
                    )
                }
            }
            // The ready branch yields no navigation event, so the setState below is skipped.
            null
        } else {
            /**
             * When the guide is active is not the time to navigate to Motivation page. it should only navigate to home page
             */
            NavigateToHome.INSTANCE
        }
    } else NavigateToHome.INSTANCE
    // Copies the latest state, so only viewEvent changes here.
    if (navEvent != null) vm.setState(vm.state.value.copy(viewEvent = navEvent))
}
