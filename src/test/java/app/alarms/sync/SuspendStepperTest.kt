package app.alarms.sync

import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stepper's rules: a missing number becomes -1, false is dropped, and a trial flag absent from the store reads false. */
class SuspendStepperTest {
    private fun run(fni: Int, vararg values: Any?): List<Any?> {
        val seen = mutableListOf<Any?>()
        val stepper = SuspendStepper(FlowCollector { seen += it }, fni)
        runBlocking { values.forEach { stepper.emit(it) } }
        return seen
    }

    @Test
    fun aMissingNumberBecomesMinusOne() = assertEquals(listOf(-1, 7), run(14, null, "7"))

    @Test
    fun falseIsDropped() = assertEquals(listOf(true), run(20, false, true, false))

    @Test
    fun anUnsetTrialFlagReadsFalseAndASetOneTrue() {
        val set = mutablePreferencesOf(TrialBannerPreferencesKt.hasFullAccessToTrialKey to true)
        assertEquals(listOf(false, true), run(11, mutablePreferencesOf(), set))
    }
}
