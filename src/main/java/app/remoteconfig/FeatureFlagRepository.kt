package app.remoteconfig

import com.zalvara.reverihealth.core.data.repository.config.RemoteConfigVariable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Remote config flags as state flows: each holds the active value (the default until a fetch is
 * activated) and is read again when the fetch status changes.
 */
class FeatureFlagRepository(private val remoteConfigRepository: RemoteConfigRepository) {
    /** Onboarding asks where the user found the app. */
    val isWhereDidYouFindUsEnabled: StateFlow<Boolean> = flag(RemoteConfigVariable.WhereDidYouFindUs)

    /** The where-did-you-find-us survey goes on to the age group and gender questions. */
    val isWhereDidYouFindUsFollowUpEnabled: StateFlow<Boolean> = flag(RemoteConfigVariable.OnboardingAgeGenderQuestions)

    /** The sleep goal's survey goes on to the additional sleep questions. */
    val isSleepIssueFollowUpEnabled: StateFlow<Boolean> = flag(RemoteConfigVariable.AdditionalSleepQuestionsEnabled)

    /** A trial whose renewal was cancelled loses access. */
    val isTrialCancellationEnabled: StateFlow<Boolean> = flag(RemoteConfigVariable.TrialCancelLoseAccessEnabled)

    private fun flag(variable: RemoteConfigVariable<Boolean>): StateFlow<Boolean> {
        val read = { remoteConfigRepository.remoteConfig.getBoolean(variable.key) }
        return remoteConfigRepository.fetchStatusView
            .map { read() }
            .stateIn(remoteConfigRepository.appScope, SharingStarted.Eagerly, read())
    }
}
