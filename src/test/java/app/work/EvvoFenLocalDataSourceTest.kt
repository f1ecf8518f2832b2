/*
 * Checks that the intro guides source has content for every ExperienceGuide, and that the
 * ManagePain goal's guide yields a KickstartPlan cut from its practice ids.
 */
package app.work

import app.exercise.model.ExperienceGuide
import app.exercise.model.Goal
import app.kickstart.KickstartPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class EvvoFenLocalDataSourceTest {
    private val source = EvvoFenLocalDataSource.introGuides()

    @Test
    fun everyGuideHasItsPlan() {
        for (guide in ExperienceGuide.entries) {
            val plan = source.contentFor(guide)
            // The guide's name is the failure message, so a failure says which guide had no
            // content.
            assertNotNull(guide.name, plan)
            assertEquals(guide, plan!!.journey)
        }
    }

    @Test
    fun goalWithoutIntroGuideGetsItsKickstartPlan() {
        val plan = source.contentFor(ExperienceGuide.forGoal(Goal.ManagePain)!!) as KickstartPlan
        assertEquals(ExperienceGuide.ManagePain2308, plan.journey)
        // One intro practice; the others but the last are the plan's exercises.
        assertEquals(plan.practiceIds.take(1).map { it.value }, plan.tips)
        // Both ends are dropped here: practice ids a, b, c, d give the exercises b, c.
        assertEquals(plan.practiceIds.drop(1).dropLast(1).map { it.value }, plan.exercises)
        assertEquals(7, plan.steps.size)
    }
}
