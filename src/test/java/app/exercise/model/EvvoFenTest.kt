/*
 * Checks how EvvoFenStateMapper, built with a GuidedTaskMatcher, turns an IntroPlan plus a stored
 * EvvoFenEntity, or null, into a guide's status, current day, daysElapsed value and per-day task
 * completion. Each test sets the entity's start a chosen number of days back with daysAgo, maps it
 * and asserts on the result. Completion comes only from the entity's completedTasks.
 */
package app.exercise.model

import app.intro.IntroPlan
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EvvoFenTest {
    private val mapper = EvvoFenStateMapper(GuidedTaskMatcher())
    private val plan = IntroPlan()

    /**
     * 86_400_000 ms is one day, and one more minute is taken off, so daysAgo(3) lies three days
     * and 60 seconds before now.
     */
    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 86_400_000L - 60_000L)

    @Test
    fun dayIndexCountsWholeDaysFromTheStart() {
        val today = mapper.map(plan, EvvoFenEntity(id = plan.journey.id, startedAt = daysAgo(0)))
        assertEquals(SessionStatus.InProgress, today.status)
        assertEquals(0, today.currentDay)
        // daysElapsed is 7 on day 0 but 4 on day 3, so the asserted value falls by one for each
        // day that currentDay rises.
        assertEquals(7, today.daysElapsed)

        val fourthDay = mapper.map(plan, EvvoFenEntity(id = plan.journey.id, startedAt = daysAgo(3)))
        assertEquals(3, fourthDay.currentDay)
        assertEquals(4, fourthDay.daysElapsed)
    }

    @Test
    fun aGuidePastItsLastDayIsReadyToFinishAndAnEndedOneFinished() {
        val late = mapper.map(plan, EvvoFenEntity(id = plan.journey.id, startedAt = daysAgo(8)))
        assertEquals(SessionStatus.ReadyToFinish, late.status)
        // Eight days back is past the last day, so currentDay stays at 6 instead of reaching 8.
        assertEquals(6, late.currentDay)

        // A set endedAt gives Finished even two days into the guide.
        val ended = mapper.map(plan, EvvoFenEntity(id = plan.journey.id, startedAt = daysAgo(2), endedAt = Date()))
        assertEquals(SessionStatus.Finished, ended.status)
    }

    @Test
    fun withoutAStartTheGuideHasNotStarted() {
        val guide = mapper.map(plan, null)
        assertEquals(SessionStatus.NotStarted, guide.status)
        assertEquals(0, guide.currentDay)
    }

    @Test
    fun aStoredTaskCompletesOnlyTheMatchingTaskOfItsDay() {
        val done = EvvoFenEntity.Task("exercise", 0, Date(), EvvoFenEntity.Session("s1", "quitVaping", Date(), true))
        val guide = mapper.map(plan, EvvoFenEntity(id = plan.journey.id, startedAt = daysAgo(1), completedTasks = listOf(done)))
        val day0 = guide.tasks.getValue(0)
        assertTrue(day0.single { it.task.type == ExerciseStep("quitVaping") }.isCompleted)
        assertFalse(day0.single { it.task.type == IntroToHypnosisScreen.instance }.isCompleted)
        assertFalse(guide.tasks.getValue(1).single { it.task.type == ExerciseStep("quitVaping") }.isCompleted)
        // Day 0 still lacks its mandatory intro, so no day is complete yet.
        assertEquals(emptyList<Int>(), EvvoFenProgress(guide, emptySet()).completedDayNumbers.filter { it == 0 })
    }

    @Test
    fun anIntroGuideIsReadyToFinishOnceEveryTaskIsDone() {
        val all = plan.tasksByDay.flatMap { (day, tasks) ->
            tasks.map { task ->
                val type = task.type
                // Each stored task reuses the plan task's type name and day; only an ExerciseStep
                // gets a Session carrying its exerciseId.
                EvvoFenEntity.Task(type.name, day, Date(), (type as? ExerciseStep)?.let { EvvoFenEntity.Session("s", it.exerciseId, Date(), false) })
            }
        }
        val guide = mapper.map(plan, EvvoFenEntity(id = plan.journey.id, startedAt = daysAgo(1), completedTasks = all))
        assertTrue(guide.allTasksDone)
        // Only one day in, having every task done is what makes the guide ReadyToFinish.
        assertEquals(SessionStatus.ReadyToFinish, guide.status)
    }
}
