/*
 * Scores a hypnotizability test while it moves through the test's segments. When a scored node
 * gets an answer, the points come from one of two tables, chosen by the clarity test mode, and are
 * added to the inherited currentScore before normal navigation continues. Points are stored as
 * tenths in an integer and divided by ten again when the result card is built.
 */
package player2

import app.exercise.model.GarsaRaResult
import app.exercise2.VariantLookup
import remoteconfig.AbHypnotizabilityTestClarity as Mode
import remoteconfig.AbHypnotizabilityTestClarity.Variant
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import app.common.ClickableCard
import timber.log.Timber

class HypnotizabilityTestSegment(
    variantPackage: ExerciseVariantPackage,
    graph: VariantLookup,
    beginSegment: ExerciseSegment,
    val abHypnotizabilityTestClarity: Mode
) : ExerciseSegmentNavigator(
    variantPackage,
    graph,
    beginSegment
) {

    /**
     * Kept so the beginSegment override can return the segment passed to the constructor.
     */
    private val startSegment = beginSegment

    private val affirmativeKey = 1

    /**
     * Points for each answer on the node ids used outside the clarity Variant mode; keys 1 and 0
     * are the two answer values, so yn2, for example, scores only on answer 0.
     */
    private val standardScores = mapOf(
        "yn1" to mapOf(1 to 2.0, 0 to 0.0),
        "yn2" to mapOf(1 to 0.0, 0 to 1.0),
        "yn3" to mapOf(1 to 2.0, 0 to 0.0),
        "yn4" to mapOf(1 to 1.5, 0 to 0.0),
        "yn5" to mapOf(1 to 1.0, 0 to 0.0),
        "yn6" to mapOf(1 to 0.5, 0 to 0.0),
        "yn8" to mapOf(1 to 1.0, 0 to 0.0),
        "yn10" to mapOf(1 to 2.0, 0 to 0.0),
        "yn11" to mapOf(1 to 1.0, 0 to 0.0),
        "yn12" to mapOf(1 to 2.0, 0 to 0.0),
        "yn13" to mapOf(affirmativeKey to 1.0, 0 to 0.0),
        "yn15" to mapOf(affirmativeKey to 0.0, 0 to 0.0),
        "yn16" to mapOf(affirmativeKey to 1.0, 0 to 0.0),
        "yn17" to mapOf(affirmativeKey to 1.0, 0 to 0.0)
    )

    /**
     * The same point scheme, keyed by the node ids used in the clarity Variant mode.
     */
    private val clarityScores = mapOf(
        "diferenceBetweenLeftAndRight" to mapOf(affirmativeKey to 2.0, 0 to 0.0),
        "doesWristFeelsConnectedup" to mapOf(affirmativeKey to 0.0, 0 to 1.0),
        "hasLeftHandComeUpAgain" to mapOf(affirmativeKey to 2.0, 0 to 0.0),
        "hasHandLiftedOff" to mapOf(affirmativeKey to 1.5, 0 to 0.0),
        "haveHandWristLifted" to mapOf(affirmativeKey to 1.0, 0 to 0.0),
        "isLeftMovingUp" to mapOf(affirmativeKey to 0.5, 0 to 0.0),
        "isHandMovingUp" to mapOf(affirmativeKey to 1.0, 0 to 0.0),
        "feelRelativeDifference" to mapOf(affirmativeKey to 2.0, 0 to 0.0),
        "lighterOrHeavier" to mapOf(affirmativeKey to 1.0, 0 to 0.0),
        "sensationComparedToMomentAgo" to mapOf(affirmativeKey to 2.0, 0 to 0.0),
        "isControlEqual" to mapOf(affirmativeKey to 1.0, 0 to 0.0),
        "didControlFeelDifferent" to mapOf(affirmativeKey to 0.0, 0 to 0.0),
        "senseOfLightness" to mapOf(affirmativeKey to 1.0, 0 to 0.0),
        "sensationInPartsOfBody" to mapOf(affirmativeKey to 1.0, 0 to 0.0)
    )

    override val improvementRule: ClickableCard get() {
        // Turns the stored tenths back into points, so 85 becomes 8.5; with no recorded answer the
        // result is 0.0.
        return GarsaRaResult(currentScore?.let { it / 10.0 } ?: 0.0)
    }

    /**
     * Overridden with an empty body, so scores reach currentScore only through nextSegment.
     */
    override fun recordScore(segment: ExerciseSegment, integer: Int?) {
        // Ignore
    }

    override val beginSegment: ExerciseSegment get() {
        return startSegment
    }

    override fun nextSegment(from: ExerciseSegment, integer: Int?, autoAdvance: Boolean): ExerciseSegment {
        // Scores only when an answer was given and the node id is in the table for the active
        // mode.
        val shouldRecordScore = if (abHypnotizabilityTestClarity == Variant) {
            (integer != null) && clarityScores.containsKey(from.id)
        } else {
            (integer != null) && standardScores.containsKey(from.id)
        }
        if (shouldRecordScore) {
            // Points are multiplied by ten before truncation so that half points survive as
            // integers, so 1.5 becomes 15; any answer other than 0 or 1 on a scored node fails the
            // non-null assertion.
            val difference = (if (abHypnotizabilityTestClarity == Variant) {
                clarityScores[from.id]!![integer!!]!!
            } else {
                standardScores[from.id]!![integer!!]!!
            } * 10).toInt()
            // The elvis operator covers the whole sum, so the first scored answer starts the total
            // at its own value.
            currentScore = currentScore?.plus(difference) ?: 0 + difference
            Timber.d(
                "New Hypno test answer on node ${from.id}. New score: ${currentScore?.div(10.0)}",
            )
        }

        // Navigation is handed to the base class unchanged once the score is updated.
        return super.nextSegment(from, integer, autoAdvance)
    }
}
