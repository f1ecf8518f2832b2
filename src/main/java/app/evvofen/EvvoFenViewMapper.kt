/*
 * Builds the guide details screen state from an EvvoFenProgress in a single pass. The state has a
 * header whose subtitle depends on whether the session has started, a tips card, one exercise slot
 * per planned step with its lock state, and a card for the mandatory minimum of exercises. The
 * journey picks view content through EvvoFenContentProvider, and progressLabel turns each count
 * and total into either a completed label or a current/total label. All text leaves as holders
 * carrying resource ids, for the UI to resolve.
 */
package app.evvofen

import app.exercise.model.CompletedExercise
import app.exercise.model.EvvoFenProgress
import app.exercise2.Exercise
import app.holder.NullStringHolder
import com.zalvara.reverihealth.R
import app.exercise.model.SessionStatus
import app.holder.IntPairValue
import app.holder.ResourceHolder
import app.presentation.mapper.ListBgResourceMapper
import app.theme2.ThemeIcons
import app.ui.home.ExerciseItem
import app.ui.home.ExerciseStatus
import app.ui.home.ExercisesViewState
import app.ui.home.EvvoFenDetailsViewState
import app.ui.home.MandatoryExercisesState
import app.ui.home.TipsViewState
import kotlin.time.DurationUnit
import kotlinx.collections.immutable.toImmutableList

/**
 * mapExerciseIdToListBgResource is used only for the image of the last entry on the mandatory
 * card.
 */
class EvvoFenViewMapper(
    private val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
    private val mapExerciseIdToListBgResource: ListBgResourceMapper,
) : (EvvoFenProgress) -> EvvoFenDetailsViewState {

    override fun invoke(from: EvvoFenProgress): EvvoFenDetailsViewState =
        from.mapToState()

    private fun EvvoFenProgress.mapToState(): EvvoFenDetailsViewState =
        run {
            // description reads guide.content before the local guide is declared; both names point
            // to the same object.
            val description = guide.content.getDefaultPrompt()
            val guide = guide
            val content = guide.content
            // Before the start, the subtitle shows the planned length formatted by
            // Duration.toString in days, so a 7-day duration becomes "7d". Any other status shows
            // the elapsed day count instead.
            val overviewOverlayTitle = when (guide.status) {
                SessionStatus.NotStarted -> ResourceHolder(
                    2131820731,
                    content.duration.toString(DurationUnit.DAYS)
                )

                // Plural resource with the number of elapsed days
                else -> IntPairValue(
                    2131689472,
                    guide.daysElapsed
                )
            }
            val guide2 = guide
            val journey = guide2.journey
            val overviewContent =
                mapEvvoFenIdToEvvoFenViewContent(
                    journey
                )
            val primaryCta = overviewContent.secondaryAction

            val allTipsCompleted = guide2.allTipsCompleted
            // The tips card counts as a single step: 1 of 1 once all tips are done, otherwise 0 of
            // 1. progressLabel therefore gives either the completed label or the 0/1 label.
            val tipsTitle = progressLabel(
                if (allTipsCompleted) 1 else 0,
                1,
            )
            // Once all tips are done, the subtitle is null and the photo icon shows. Otherwise the
            // content is looked up a second time, and its accentColors fill the subtitle.
            val tips = TipsViewState(
                title = primaryCta,
                subtitle = journey
                    .takeUnless { allTipsCompleted }
                    ?.let { mapEvvoFenIdToEvvoFenViewContent(it) }
                    ?.accentColors,
                brandText = tipsTitle,
                endIcon = ThemeIcons.photo.takeIf { allTipsCompleted },
            )
            // A slot is filled purely by position in this list, so its size is the number of
            // completed slots.
            val orderedExercises = remainingPairs as List<Pair<CompletedExercise, Exercise>>
            val exercisesTitle = progressLabel(
                orderedExercises.size,
                content.totalSteps,
            )
            val container = buildList {
                // One item is built per planned step, even when fewer exercises are done. Example:
                // 5 steps with 2 done gives Completed, Completed, Unlocked, Locked, Locked.
                repeat(content.totalSteps) { stepIndex ->
                    val currentExercise = orderedExercises.getOrNull(stepIndex)
                    // At step 0, getOrNull(-1) returns null, so the first slot is unlocked only
                    // through the stepIndex == 0 check.
                    val prevExercise = orderedExercises.getOrNull(stepIndex - 1)
                    ExerciseItem(
                        status = when {
                            currentExercise != null -> ExerciseStatus.Completed

                            prevExercise != null || stepIndex == 0 -> ExerciseStatus.Unlocked

                            else -> ExerciseStatus.Locked
                        },
                        subtitle = currentExercise?.let { pair ->
                            pair.second.title.textOrEmpty().let { path ->
                                if (pair.first.isInteractive) {
                                    // Completed slots put the exercise title, or empty text, into
                                    // one of two formats chosen by isInteractive. Open slots have
                                    // no subtitle.
                                    ResourceHolder(2131820720, path)
                                } else {
                                    ResourceHolder(2131820721, path)
                                }
                            }
                        }
                    ).let(::add)
                }
            }.toImmutableList()
            val exercises = ExercisesViewState(
                title = when {
                    else -> ResourceHolder(2131820726)
                },
                subtitle = if (!guide2.canFinishEarly) {
                    ResourceHolder(2131820725)
                } else {
                    null
                },
                brandText = exercisesTitle,
                exercises = container
            )

            // pairs drives the mandatory card. Its last entry supplies the title and image, and
            // its size is counted against minExercises.
            val pairs = limitedPairs as List<Pair<CompletedExercise, Exercise>>
            val lastCompletedTitle =
                pairs.lastOrNull()?.second?.title ?: ResourceHolder(2131820728)

            // With nothing completed, a fallback title and this message show. After the first
            // completion, the title becomes that exercise's title and the message becomes null.
            val afterMessage: ResourceHolder? = when {
                pairs.isNotEmpty() -> null

                else -> ResourceHolder(2131820727)
            }
            val mandatory = MandatoryExercisesState(
                title = lastCompletedTitle,
                subtitle = afterMessage,
                brandText = progressLabel(
                    pairs.size,
                    content.minExercises,
                ),
                imageRes = when {
                    // The !! cannot fail here, because this branch runs only when pairs is not
                    // empty.
                    pairs.isNotEmpty() -> mapExerciseIdToListBgResource(pairs.lastOrNull()!!.second.id)

                    else -> R.drawable.img_mask_small
                },
                endIcon = ThemeIcons.photo.takeIf {
                    // The photo icon appears once the minimum number of exercises has been
                    // reached.
                    guide2.hasMinimumExercises
                }
            )
            val footerText = overviewContent.footerText
            // isLocked is true only while the session has not started.
            val shouldShowForewordCta = guide.status == SessionStatus.NotStarted

            EvvoFenDetailsViewState(
                title = description,
                subtitle = overviewOverlayTitle,
                tipsState = tips,
                exercisesState = exercises,
                mandatoryExercisesState = mandatory,
                beginButtonHeadline = footerText ?: NullStringHolder.NULL,
                isLocked = shouldShowForewordCta,
            )
        }

    // Completed label once the step count is reached, otherwise a "current/total" label
    private fun EvvoFenProgress.progressLabel(
        currentStep: Int,
        totalSteps: Int,
    ): ResourceHolder {
        return when {
            // The >= means a count past the total still reads as completed: (3, 3) and (4, 3) both
            // give the completed label, while (2, 5) fills the format with 2 and 5. A total of 0
            // always reads as completed.
            currentStep >= totalSteps -> ResourceHolder(2131820718)
            else -> ResourceHolder(
                2131820732,
                currentStep,
                totalSteps
            )
        }
    }
}
