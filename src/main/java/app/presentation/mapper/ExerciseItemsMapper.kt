/*
 * Expands an exercise into the interaction options shown for it, each with a subtitle, a
 * description and per-variant duration labels. A practice yields up to two entries, interactive
 * first and non-interactive second, and each is added only when its flag is set and at least one
 * variant supports that mode. A moment always yields exactly one non-interactive entry. invoke
 * only delegates to toExerciseItems, so an instance can be passed wherever a function from
 * Exercise to a list is expected.
 */
package app.presentation.mapper

import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.exercise2.InteractionMode
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.holder.ResourceHolder
import app.interaction.InteractionViewState
import app.interaction.VariantViewState
import kotlinx.collections.immutable.persistentListOf as exerciseRefOf
import kotlinx.collections.immutable.toImmutableList as toExerciseRef
import com.zalvara.reverihealth.R
import evvofen.EvvoFenId

class ExerciseItemsMapper : (Exercise) -> List<@JvmSuppressWildcards InteractionViewState> {

    /**
     * A practice can produce an empty list when neither flag is set or no variant matches the
     * flagged mode.
     */
    fun toExerciseItems(exercise: Exercise): List<InteractionViewState> {
        return when (exercise.exerciseType) {
            ExerciseType.Practice -> {
                // The cast throws ClassCastException if exerciseType says Practice but the object
                // is not a PracticeExercise, and it smart-casts the rest of the branch.
                exercise as PracticeExercise
                buildList<InteractionViewState> {

                    if (exercise.isInteractive) {
                        // filter keeps the order of exercise.variants, and that order decides
                        // which variant counts as first below.
                        val interactiveVariants =
                            exercise.variants
                                .filter { it.interactivityTypes.contains(InteractionMode.Interactive) }

                        // Every interactive variant is labelled as a lower-to-upper range with
                        // variable_duration, even when both bounds are equal, unlike the
                        // single-value subtitle chosen below.
                        val interactiveVariantRefs =
                            interactiveVariants.map { variant ->
                                VariantViewState(
                                    variantId = variant.variantId,
                                    durationLabel = ResourceHolder(
                                        R.string.variable_duration,
                                        *arrayOf(
                                            variant.interactiveLowerBoundDuration,
                                            variant.interactiveUpperBoundDuration
                                        )
                                    )
                                )
                            }.toExerciseRef()


                        // "Best" is only the first matching variant by position; no ranking
                        // happens here.
                        val bestInteractiveVariant = interactiveVariants.firstOrNull()

                        // With isInteractive true but no variant marked Interactive, no
                        // interactive entry is added at all.
                        if (bestInteractiveVariant != null) {
                            // With two or more interactive variants the subtitle is null and only
                            // the per-variant labels show durations; e.g. two variants give a null
                            // subtitle.
                            val duration = if (interactiveVariants.size > 1) {
                                null
                            } else {
                                val upper = bestInteractiveVariant.interactiveUpperBoundDuration
                                val lower = bestInteractiveVariant.interactiveLowerBoundDuration
                                // Equal bounds collapse to one number: lower 5 and upper 5 give
                                // duration_with_unit with 5, while 3 and 5 fall through to a
                                // range.
                                if (lower == upper) {
                                    ResourceHolder(R.string.duration_with_unit, *arrayOf(lower))
                                } else {
                                    // The ids "cyclicSighing" and "boxBreathing" use the
                                    // variable_due_to_comfortable text for their range, and every
                                    // other id uses the plain variable_duration range.
                                    when (exercise.id) {
                                        "cyclicSighing",
                                        "boxBreathing" -> ResourceHolder(
                                            R.string.variable_due_to_comfortable,
                                            *arrayOf(lower, upper)
                                        )

                                        else -> ResourceHolder(
                                            R.string.variable_duration,
                                            *arrayOf(lower, upper)
                                        )
                                    }
                                }
                            }

                            // Only EvvoFenId.Beginner gets the builtin_for_beginner_type
                            // description; every other practiceId gets builtin_regular_type.
                            val type = when (exercise.practiceId) {
                                EvvoFenId.Beginner -> {
                                    ResourceHolder(R.string.builtin_for_beginner_type)
                                }

                                else -> {
                                    ResourceHolder(R.string.builtin_regular_type)
                                }
                            }

                            add(
                                InteractionViewState(
                                    subtitle = duration,
                                    description = type,
                                    type = InteractionMode.Interactive,
                                    variants = interactiveVariantRefs
                                )
                            )
                        }
                    }

                    // Checked independently of the interactive block, so one practice can produce
                    // both entries.
                    if (exercise.isNonInteractive) {
                        val nonInteractiveVariants =
                            exercise.variants
                                .filter { it.interactivityTypes.contains(InteractionMode.NonInteractive) }

                        // Non-interactive variants carry one duration each, so every label is a
                        // single duration_with_unit value, not a range.
                        val nonInteractiveVariantRefs =
                            nonInteractiveVariants.map { variant ->
                                VariantViewState(
                                    variantId = variant.variantId,
                                    durationLabel = ResourceHolder(
                                        R.string.duration_with_unit,
                                        *arrayOf(variant.nonInteractiveDuration)
                                    )
                                )
                            }.toExerciseRef()

                        val bestNonInteractiveVariant = nonInteractiveVariants.firstOrNull()

                        if (bestNonInteractiveVariant != null) {
                            // Same rule as the interactive subtitle: a single matching variant
                            // gives its duration, and several give null.
                            val duration = if (nonInteractiveVariants.size > 1) {
                                null
                            } else {
                                ResourceHolder(
                                    R.string.duration_with_unit,
                                    *arrayOf(bestNonInteractiveVariant.nonInteractiveDuration)
                                )
                            }
                            // The non-interactive entry always uses the need_nothing description,
                            // whatever the practiceId.
                            add(
                                InteractionViewState(
                                    subtitle = duration,
                                    description = ResourceHolder(R.string.need_nothing),
                                    type = InteractionMode.NonInteractive,
                                    variants = nonInteractiveVariantRefs
                                )
                            )
                        }
                    }
                }
            }

            // Moments have no variant list; the moment itself becomes the only variant, with its
            // own id as variantId.
            ExerciseType.Moment -> {
                exercise as MomentExercise

                // Subtitle and variant label carry the same value, with the duration truncated to
                // whole minutes, e.g. 90 seconds shows as 1.
                listOf(
                    InteractionViewState(
                        subtitle = ResourceHolder(
                            R.string.duration_with_unit,
                            *arrayOf(exercise.duration.inWholeMinutes)
                        ),
                        description = ResourceHolder(R.string.need_nothing),
                        type = InteractionMode.NonInteractive,
                        variants = exerciseRefOf(
                            VariantViewState(
                                variantId = exercise.id,
                                durationLabel = ResourceHolder(
                                    R.string.duration_with_unit,
                                    *arrayOf(exercise.duration.inWholeMinutes)
                                )
                            )
                        )
                    )
                )
            }
        }
    }


    /**
     * Adds no logic of its own; it exists so the mapper satisfies the function type it implements.
     */
    override fun invoke(from: Exercise): List<InteractionViewState> {
        return toExerciseItems(from)
    }


}
