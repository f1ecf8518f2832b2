/*
 * Walks an exercise's segment graph. nextSegment picks the following segment from the current
 * segment's question type, the user's choice and the recorded stressor scores, and in interactive
 * mode it passes over skippable segments. For Standard questions, resolveNextVariantId also
 * records the initial and final stressor answers in targetScore and currentScore, so segments must
 * be handled in session order. Failures go through handleError, which notifies errorListener and
 * returns a technical-problems segment that it registers in the graph.
 */
package player2

import app.exercise.model.Assessment
import app.exercise.model.AssessmentData
import app.exercise2.ExerciseQuestionType
import app.exercise2.VariantLookup
import app.common.ClickableCard
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.ExerciseSessionException
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.NextSegmentNotFoundException
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.StressorLevelDecreasedError
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.StressorLevelDecreasedOrEqualError
import exercise.segments.SegmentConstants

open class ExerciseSegmentNavigator(
    private val variantPackage: ExerciseVariantPackage,
    val graph: VariantLookup,
    open val beginSegment: ExerciseSegment,
) {

    // --- State ---
    var totalDuration: Double = 0.0
    var elapsedDuration: Double = 0.0

    // User Context
    var isInteractive: Boolean = false
    /**
     * RandomBranching segments use nextVariantId and FallbackBranching segments use
     * fallbackVariantId, each only when the id is one of that segment's variant ids; otherwise the
     * branch id is null.
     */
    var nextVariantId: Int = 0
    var fallbackVariantId: Int = 0

    // Scoring Context
    private var targetScore: Int? = null
    /**
     * Set by Standard final stressor answers or by recordScore, and compared with targetScore (the
     * initial answer) to choose branches.
     */
    protected var currentScore: Int? = null

    // Callback
    var errorListener: ((ExerciseSessionException) -> Unit)? = null

    /**
     * Null until a final score exists; it reads the isInteractive field, not the parameter passed
     * to nextSegment.
     */
    open val improvementRule: ClickableCard?
        get() {
            val scoreData = if (currentScore != null) {
                // 50 stands in when no initial stressor level was recorded
                AssessmentData(targetScore ?: 50, currentScore!!)
            } else null

            return scoreData?.let {
                Assessment(it, !isInteractive, variantPackage.isImprovedWhen)
            }
        }

    open fun recordScore(segment: ExerciseSegment, score: Int?) {
        // Only a non-null answer to the final stressor question is kept; every other segment
        // leaves currentScore unchanged.
        if (score != null && segment.isFinalStressorLevelQuestion) {
            currentScore = score
        }
    }

    open fun nextSegment(from: ExerciseSegment, selectedValue: Int?, isInteractive: Boolean): ExerciseSegment {
        // This is resolved first because, for Standard questions, the same call also records the
        // stressor scores.
        val nextId = resolveNextVariantId(from, selectedValue)

        // 1. Error checks (StressorLevel comparisons)
        val errorResult = when {
            from.questionType == ExerciseQuestionType.StressorLevelDecreased -> {
                // Without both scores there is nothing to compare, so this reports an error and
                // returns the technical-problems segment.
                if (targetScore == null || currentScore == null) handleError(StressorLevelDecreasedError)
                else null
            }
            from.questionType == ExerciseQuestionType.StressorLevelDecreasedOrEqual -> {
                if (targetScore == null || currentScore == null) handleError(StressorLevelDecreasedOrEqualError)
                else null
            }
            else -> null
        }
        if (errorResult != null) return errorResult

        // 2. Skip skippable segments

        var nextStep: ExerciseSegment? = null

        // The parameter, not the field, decides whether to skip, and each hop uses
        // findNextSegment's default routing. If the walk reaches null, standard routing below
        // starts again from `from`.
        if (isInteractive && from.isSkippable) {
            nextStep = findNextSegment(from)
            while (nextStep != null && nextStep.isSkippable) {
                nextStep = findNextSegment(nextStep)
            }
        }

        if (nextStep != null) {
            // totalDuration becomes the audio time left after the returned segment, not counting
            // that segment itself.
            totalDuration = sumDurationToEnd(nextStep)
            return nextStep
        }

        // 3. Standard Routing
        val nextVar = graph.findVariant(from, nextId)
        if (nextVar != null) {
            totalDuration = sumDurationToEnd(nextVar)
            return nextVar
        }

        // 4. Error Fallback
        val missingId = nextId.toString()
        return handleError(NextSegmentNotFoundException(from.id, missingId))
    }

    fun resolveNextVariantId(
        segment: ExerciseSegment,
        userChoiceValue: Int?,
    ): Int? {
        return when (segment.questionType) {
            ExerciseQuestionType.StressorLevelDecreased -> {
                // Branch 0 means the level did not decrease. With target 7, a current score of 7
                // gives 0 and a current score of 4 gives 1.
                if (targetScore == null || currentScore == null) null
                else if (currentScore!! >= targetScore!!) 0 else 1
            }
            ExerciseQuestionType.StressorLevelDecreasedOrEqual -> {
                // Here an equal score counts as success. With target 7, a current score of 7 gives
                // 1, and only 8 or more gives 0.
                if (targetScore == null || currentScore == null) null
                else if (currentScore!! > targetScore!!) 0 else 1
            }
            ExerciseQuestionType.AlwaysFirstBranch -> 0
            ExerciseQuestionType.InteractiveMode -> if (isInteractive) 1 else 0
            ExerciseQuestionType.Passthrough -> null
            ExerciseQuestionType.RandomBranching -> {
                if (graph.getVariantIds(segment).contains(nextVariantId)) nextVariantId else null
            }
            ExerciseQuestionType.FallbackBranching -> {
                if (graph.getVariantIds(segment).contains(fallbackVariantId)) fallbackVariantId else null
            }
            ExerciseQuestionType.Standard -> {
                // Standard questions give no branch id; they only capture the final or initial
                // stressor answer.
                if (segment.isFinalStressorLevelQuestion && userChoiceValue != null) {
                    currentScore = userChoiceValue // Capture score
                    null
                } else if (segment.isInitialStressorLevelQuestion && userChoiceValue != null) {
                    targetScore = userChoiceValue
                    null
                } else {
                    null
                }
            }
            else -> userChoiceValue
        }
    }

    fun findNextSegment(segment: ExerciseSegment): ExerciseSegment? {
        // Unlike resolveNextVariantId, this ignores the user's answer and the scores. Types not
        // listed here, including both stressor comparisons, follow defaultResponseValue.
        val idToFind = when (segment.questionType) {
            ExerciseQuestionType.AlwaysFirstBranch -> 0
            ExerciseQuestionType.InteractiveMode -> if (isInteractive) 1 else 0
            ExerciseQuestionType.Passthrough,
            ExerciseQuestionType.Standard,
            ExerciseQuestionType.None -> null
            ExerciseQuestionType.RandomBranching -> {
                if (graph.getVariantIds(segment).contains(nextVariantId)) nextVariantId else null
            }
            ExerciseQuestionType.FallbackBranching -> {
                 if (graph.getVariantIds(segment).contains(fallbackVariantId)) fallbackVariantId else null
            }
            else -> segment.defaultResponseValue
        }
        
        return graph.findVariant(segment, idToFind)
    }

    fun sumDurationToEnd(start: ExerciseSegment): Double {
        var total = 0.0
        var curr: ExerciseSegment = start
        // Adds the durations of the segments after start, not start itself: start→B(10s)→C(5s,
        // last) gives 15. The chain must reach a last step, or the !! throws.
        while (!curr.isLastStep) {
            curr = findNextSegment(curr)!!
            total += curr.audioFileDuration
        }
        return total
    }

    fun handleError(e: ExerciseSessionException): ExerciseSegment {
        errorListener?.invoke(e)
        val tech = SegmentConstants.technicalProblemsSegment
        // The segment is added once so that variantsByKey also holds the returned segment; an
        // existing entry is kept.
        if (!graph.variantsByKey.containsKey(tech.id)) {
            graph.variantsByKey[tech.id] = tech
        }
        return tech
    }
}
