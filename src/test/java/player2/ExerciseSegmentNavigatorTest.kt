/*
 * Drives ExerciseSegmentNavigator and HypnotizabilityTestSegment over small hand-built segment
 * graphs. seg makes a segment with defaults. lookup puts the segments into a VariantLookup keyed
 * by id, along with an edge map from each segment id to its successor ids and the answer values
 * that select each one, where null stands for no answer. Each test walks nextSegment step by step
 * and checks the segment chosen, the remaining durations, the assessment or result exposed as
 * improvementRule, and the error reported when a comparison has no scores.
 */
package player2

import app.common.ClickableCard
import app.exercise.model.Assessment
import app.exercise.model.GarsaRaResult
import app.exercise2.ExerciseQuestionType
import app.exercise2.ExerciseQuestionType.Numeric
import app.exercise2.ExerciseQuestionType.Passthrough
import app.exercise2.ExerciseQuestionType.StressorLevelDecreased
import app.exercise2.ExerciseQuestionType.YesNo
import app.exercise2.ImprovedWhen
import app.exercise2.VariantLookup
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.ExerciseSessionException
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.StressorLevelDecreasedError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import remoteconfig.AbHypnotizabilityTestClarity

class ExerciseSegmentNavigatorTest {
    /**
     * With the defaults, a segment is a 10.0-long passthrough that is neither final, skippable nor
     * last, and its audio path comes from its id.
     */
    private fun seg(id: String, type: ExerciseQuestionType = Passthrough, duration: Double = 10.0, final: Boolean = false, skippable: Boolean = false, last: Boolean = false) =
        ExerciseSegment(id, "audio/$id", duration, type, isFinalStressorLevelQuestion = final, isSkippable = skippable, isLastStep = last)

    private fun lookup(vararg segments: ExerciseSegment, edges: Map<String, Map<String, Set<Int?>>>) = VariantLookup().apply {
        // LinkedHashMap keeps segments and edges in the order given.
        variantsByKey = LinkedHashMap(segments.associateBy { it.id })
        variantIdsBySegment = LinkedHashMap(edges)
    }

    /**
     * ImprovedWhen.LOWER is the setting that matters here: a final score below the initial one
     * counts as improved.
     */
    private val pkg = ExerciseVariantPackage("e1", "v1", 1, 1, null, null, false, ImprovedWhen.LOWER, emptyList())

    @Test
    fun stressorComparisonPicksTheBranchAndReportsTheAssessment() {
        val first = ExerciseSegment("first", "audio/first", 10.0, ExerciseQuestionType.Standard, isInitialStressorLevelQuestion = true)
        val start = seg("final", Numeric, final = true)
        val check = seg("check", StressorLevelDecreased)
        val better = seg("better", last = true)
        val worse = seg("worse", last = true)
        val graph = lookup(first, start, check, better, worse, edges = mapOf(
            "first" to mapOf("final" to setOf(null)),
            "final" to mapOf("check" to (0..10).toSet()),
            "check" to mapOf("better" to setOf(0), "worse" to setOf(1)),
        ))
        // The navigator starts at first, the initial stressor question, whose answer becomes the
        // comparison target.
        val navigator = ExerciseSegmentNavigator(pkg, graph, first)
        // The initial answer (50) is the target; a passthrough edge holds null.
        assertEquals(start, navigator.nextSegment(first, 50, false))
        // The final question's score is recorded before the comparison step, so there is a second
        // value to compare.
        navigator.recordScore(start, 7)
        assertEquals(check, navigator.nextSegment(start, 7, false))
        // 7 is below the target 50, so the stressor level decreased: branch 1.
        assertEquals(worse, navigator.nextSegment(check, null, false))
        // AssessmentData holds the initial 50 and the final 7; true means improved under LOWER.
        assertEquals(Assessment(app.exercise.model.AssessmentData(50, 7), true, ImprovedWhen.LOWER), navigator.improvementRule)
        assertTrue((navigator.improvementRule as Assessment).isImproved)
    }

    @Test
    fun aStandardFinalStressorQuestionFollowsItsDefaultEdge() {
        val first = ExerciseSegment("first", "audio/first", 10.0, ExerciseQuestionType.Standard, isInitialStressorLevelQuestion = true)
        val final = ExerciseSegment("final", "audio/final", 10.0, ExerciseQuestionType.Standard, isFinalStressorLevelQuestion = true)
        val end = seg("end", last = true)
        val graph = lookup(first, final, end, edges = mapOf("first" to mapOf("final" to setOf(null)), "final" to mapOf("end" to setOf(null))))
        // A Standard final question has only a null edge here, so the answer 7 does not change
        // where navigation goes.
        val navigator = ExerciseSegmentNavigator(pkg, graph, first)
        assertEquals(final, navigator.nextSegment(first, 50, false))
        assertEquals(end, navigator.nextSegment(final, 7, false))
    }

    @Test
    fun aComparisonWithoutScoresRoutesToTheTechnicalProblemsSegment() {
        val check = seg("check", StressorLevelDecreased)
        // There are no edges and no recorded scores, so the comparison has nothing to compare.
        val navigator = ExerciseSegmentNavigator(pkg, lookup(check, edges = emptyMap()), check)
        val errors = mutableListOf<ExerciseSessionException>()
        navigator.errorListener = { errors += it }
        // The navigator returns a segment with id technicalProblems instead of throwing, and
        // reports the error to errorListener exactly once.
        val next = navigator.nextSegment(check, null, false)
        assertEquals("technicalProblems", next.id)
        assertEquals(StressorLevelDecreasedError, errors.single())
    }

    @Test
    fun skippingPassesEverySkippableSegmentAndKeepsTheRemainingDuration() {
        val a = seg("a", skippable = true)
        val b = seg("b", skippable = true, duration = 20.0)
        val c = seg("c", duration = 30.0)
        val d = seg("d", duration = 40.0, last = true)
        val graph = lookup(a, b, c, d, edges = mapOf("a" to mapOf("b" to setOf(null)), "b" to mapOf("c" to setOf(null)), "c" to mapOf("d" to setOf(null))))
        val navigator = ExerciseSegmentNavigator(pkg, graph, a)
        // Skipping from a also passes the skippable b and lands on c, the first segment that is
        // not skippable.
        assertEquals(c, navigator.nextSegment(a, null, true))
        // After landing on c, totalDuration holds only what follows it: d's 40.
        assertEquals(40.0, navigator.totalDuration, 0.0)
        assertEquals(b, navigator.nextSegment(a, null, false))
        // What follows b is c's 30 plus d's 40, giving 70; b's own 20 is not counted.
        assertEquals(70.0, navigator.sumDurationToEnd(b), 0.0)
    }

    @Test
    fun theHypnotizabilityTestAddsTheScoreOfEachAnswer() {
        val yn1 = seg("yn1", YesNo)
        val yn2 = seg("yn2", YesNo)
        val end = seg("end", last = true)
        // Both answers 0 and 1 lead on, so only the score differs between answers.
        val graph = lookup(yn1, yn2, end, edges = mapOf("yn1" to mapOf("yn2" to setOf(0, 1)), "yn2" to mapOf("end" to setOf(0, 1))))
        val test = HypnotizabilityTestSegment(pkg, graph, yn1, AbHypnotizabilityTestClarity.Baseline)
        assertEquals(yn2, test.nextSegment(yn1, 1, false))
        assertEquals(end, test.nextSegment(yn2, 0, false))
        // yes on yn1 scores 2.0 and no on yn2 scores 1.0.
        assertEquals(GarsaRaResult(3.0), test.improvementRule as ClickableCard)
    }
}
