package app.home.navigation

import app.account.session.SplashAndHomeStateUpdater
import app.alarms.sync.FlowMapper
import app.concurrency.TaskScope
import app.flows.combine
import app.flows.distinctUntilChanged
import app.speech2.SuspendFilter
import app.streams.TransformingFlow
import com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel

/**
 * Runs as a suspend task; the given TaskScope is never used, and all work happens in the final
 * collect call.
 */
class HomeLoadRoutine(
    private val viewModel : HomeViewModel,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val whatsNewRepository = viewModel.whatsNewRepository
        val whatsNew = whatsNewRepository.observeWhatsNew()
        // Both what's-new and permission inputs pass distinctUntilChanged before they are
        // combined.
        val whatsNewFlow = TransformingFlow(7, whatsNew, whatsNewRepository).distinctUntilChanged()
        val permissionsRepository = viewModel.permissionsRepository
        val permissionsState = permissionsRepository.permissionsState
        val permissions = permissionsRepository.source.preferences.observePermissions()
        val permissionsFlow = FlowMapper(permissions, 2)
        // Combines what's-new updates with the permission state and feeds the result to the collector
        whatsNewFlow
            .combine(
                permissionsState
                    .combine(FlowMapper(permissionsFlow, 3), SuspendFilter(1, null))
                    .distinctUntilChanged(),
                SplashAndHomeStateUpdater(viewModel, null, 1),
            )
            .collect(HomeStateCollector)
    }
}
