package getstarted

import app.evvofen.EvvoFenContentProvider
import app.exercise.model.EvvoFenProgress
import app.exercise.model.SessionStatus
import app.holder.IntPairValue
import app.holder.ResourceHolder
import app.work.EvvoFenProgressFlow
import com.zalvara.reverihealth.R
import dalvirix.GetStartedGuideItem
import dalvirix.GetStartedGuideView
import evvofen.model.EvvoFenBannerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The guide's entry in the home's get-started list: a banner for the user's guide until it is ready
 * to finish or finished, then none. The banner's rules are those of
 * app/guided/content/ExperienceViewStateMapper.kt (left out of the build): before the start the
 * guide's own promise and the first check-in line; once started, the steps left after the days
 * elapsed and a call to stay consistent.
 */
class GuideGetStartedItemsFlow(
    private val evvoFenProgressFlow: EvvoFenProgressFlow,
    private val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
) : GetStartedItemsFlow {

    override fun observe(): Flow<List<GetStartedGuideItem>> =
        evvoFenProgressFlow.observe().map { progress ->
            listOfNotNull(progress?.let(::bannerOf)?.let(::GetStartedGuideView))
        }

    fun bannerOf(from: EvvoFenProgress): EvvoFenBannerState? {
        val experience = from.guide
        if (experience.status == SessionStatus.Finished || experience.status == SessionStatus.ReadyToFinish) {
            return null
        }
        val viewContent = mapEvvoFenIdToEvvoFenViewContent.contentFor(experience.journey)
        val notStarted = experience.status == SessionStatus.NotStarted
        val headline = if (notStarted) {
            viewContent.hintText ?: experience.content.getDefaultPrompt()
        } else {
            ResourceHolder(
                R.string.paywall_guided_experience_takeaways_context,
                IntPairValue(R.plurals.steps_remaining, experience.remainingSteps),
                IntPairValue(R.plurals.days_elapsed, experience.daysElapsed),
            )
        }
        val secondaryLine = ResourceHolder(
            if (notStarted) R.string.paywall_guided_experience_first_check_in
            else R.string.paywall_guided_experience_stay_consistent,
        )
        return EvvoFenBannerState(
            id = experience.journey.id,
            status = experience.status,
            title = viewContent.secondaryAction,
            description = headline,
            ctaText = viewContent.labelText,
            badge = secondaryLine,
            icon = viewContent.toIcon(),
            progress = experience.progressFraction,
            // Finishing is open once as many exercises are paired as the guide has; with none, at once.
            isCompleted = from.pairedExercises.size >= from.exercises.size,
        )
    }
}
