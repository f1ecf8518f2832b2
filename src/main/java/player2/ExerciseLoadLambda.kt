/*
 * Loads the summary of the view model's current exercise from its session repository and emits
 * that single result to the collector it is invoked with.
 */
package player2

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExerciseLoadLambda(
    private val viewModel: GarneTorViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val repo = viewModel.sessionRepository
        val exercise = viewModel.exercise

        val result = repo.getExerciseSummary(exercise)
        flowCollector.emit(result)
    }
}
