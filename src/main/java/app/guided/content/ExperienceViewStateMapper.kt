/*
 * Builds the guided-experience banner model from exercise progress, returning null once the
 * session is finished or ready to finish. Each text slot is chosen by a when over the session
 * status: Active takes its headline from the content provider and gets two extra lines, while
 * DoneForToday uses plural count resources and gets one extra line. The finish flag compares how
 * many exercises are paired against the total.
 */
package app.guided.content

import app.exercise.model.EvvoFenProgress
import app.exercise.model.SessionStatus
import app.evvofen.EvvoFenContentProvider
import app.holder.IntPairValue
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder
import evvofen.model.EvvoFenBannerState
import javax.inject.Inject

class ExperienceViewStateMapper @Inject constructor(
    private val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider
) : (EvvoFenProgress) -> EvvoFenBannerState? {

    override operator fun invoke(from: EvvoFenProgress): EvvoFenBannerState? {
        val experience = from.guide

        // Because of this early return, the ReadyToFinish and Finished branches in the when
        // expressions below are never reached; they are there only so each when covers every
        // status.
        if (experience.status == SessionStatus.Finished || experience.status == SessionStatus.ReadyToFinish) {
            return null
        }

        val bannerId: String = experience.journey.value

        val heading: TextHolder = experience.content.title()

        val headline = when (experience.status) {
            SessionStatus.Active ->
                mapEvvoFenIdToEvvoFenViewContent.contentFor(experience.journey).headline()

            // Plural resources for the remaining and elapsed counts
            SessionStatus.DoneForToday -> ResourceHolder(
                R.string.paywall_guided_experience_takeaways_context,
                IntPairValue(2131689476, experience.remainingSteps),
                IntPairValue(2131689475, experience.daysElapsed)
            )

            SessionStatus.ReadyToFinish,
            SessionStatus.Finished -> NullStringHolder.NULL
        }

        val secondaryLine: ResourceHolder? = when (experience.status) {
            SessionStatus.Active -> ResourceHolder(
                R.string.paywall_guided_experience_stay_consistent_remaining
            )

            SessionStatus.DoneForToday -> ResourceHolder(
                R.string.paywall_guided_experience_stay_consistent
            )

            SessionStatus.ReadyToFinish,
            SessionStatus.Finished -> null
        }

        val helperLine: ResourceHolder? = when (experience.status) {
            SessionStatus.Active -> ResourceHolder(
                R.string.paywall_guided_experience_first_check_in
            )

            SessionStatus.ReadyToFinish,
            SessionStatus.DoneForToday,
            SessionStatus.Finished -> null
        }

        // Looked up again here rather than reused from the Active branch, because the label is
        // needed for every status that gets this far.
        val ctaLabel = mapEvvoFenIdToEvvoFenViewContent.contentFor(experience.journey).ctaLabel()

        // True once the paired count reaches the exercise count. For example, 3 paired of 3 gives
        // true and 2 of 3 gives false; with no exercises it is always true.
        val isFinishEnabled = from.pairedExercises.value.size >= from.exercises.size

        return EvvoFenBannerState(
            id = bannerId,
            status = experience.status,
            heading = heading,
            headline = headline,
            secondaryLine = secondaryLine,
            helperLine = helperLine,
            ctaLabel = ctaLabel,
            progressFraction = experience.progressFraction,
            isFinishEnabled = isFinishEnabled,
        )
    }
}
