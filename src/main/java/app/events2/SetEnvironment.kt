/*
 * Switches the exercise environment. It persists the choice, runs Cleanup on the repository's
 * resolved context, then hides the bucket bottom sheet and emits RestartAppEvent so the app
 * restarts with the new setting.
 */
package app.events2

import androidx.datastore.preferences.core.edit
import app.alarms.sync.SetEnumNamePreferenceAction
import app.cleanup.Cleanup
import app.exercise2.Environment
import app.support.ContextSupport
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel

internal class SetEnvironment(
    private val viewModel: DebugMenuViewModel,
    private val environment: Environment
) {
    suspend operator fun invoke() {
        // The edit is awaited first, so the choice is stored before the restart event is emitted.
        viewModel.exerciseBucketStore.dataStore.edit(
            SetEnumNamePreferenceAction(
                environment = environment
            )
        )

        Cleanup.perform(
            ContextSupport.resolve(viewModel.remoteExerciseRepository.context)
        )

        val currentState = viewModel.state.value
        viewModel.setState(
            currentState.copy(
                exerciseBucketOptions = currentState.exerciseBucketOptions.copy(
                    bottomSheetVisible = false
                ),
                viewEvent = RestartAppEvent()
            )
        )
    }
}
