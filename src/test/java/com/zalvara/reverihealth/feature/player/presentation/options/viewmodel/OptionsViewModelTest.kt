/*
 * Tests how the options screen sets the interaction option and variant for an exercise, using a
 * catalog written into the test context. The view model loads the exercise through the repository
 * and publishes its options. After that load, every assertion reads the state right after onAction
 * with no wait, so each action must update the state before onAction returns.
 */
package com.zalvara.reverihealth.feature.player.presentation.options.viewmodel

import app.exercise.model.ExerciseCatalog
import app.exercise2.InteractionMode
import app.navigation5.PlayerDestination
import app.options.player.InteractionOptionsSource
import app.options.player.OptionSelectedAction
import app.options.player.VariantSelectedAction
import app.presentation.mapper.ExerciseItemsMapper
import exercises.testing.ExerciseTestEnv
import testing.awaitMain
import exercises.testing.writeCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The options rule: the first option is preselected; a picked option takes its first variant unless one is already chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OptionsViewModelTest {

    @Test
    fun aPickedOptionKeepsAChosenVariantElseTakesItsFirst() {
        val env = ExerciseTestEnv()
        writeCatalog(env.context)
        val id = ExerciseCatalog.ImproveSleep.id
        val vm = OptionsViewModel(
            PlayerDestination(id, null, null, false, false, false), env.exerciseRepository,
            InteractionOptionsSource(ExerciseItemsMapper()),
        )
        awaitMain { vm.stateFlow.value.interactionOptions.isNotEmpty() }
        // Destructures the first two options, so the catalog entry must offer at least two. The
        // first is expected to be interactive and preselected, with no variant yet.
        val (interactive, nonInteractive) = vm.stateFlow.value.interactionOptions
        assertEquals(InteractionMode.Interactive, interactive.type)
        assertEquals(interactive, vm.stateFlow.value.selectedInteractionOption)
        assertNull(vm.stateFlow.value.selectedVariantId)
        assertEquals(id, vm.stateFlow.value.exercise.id)

        // No variant is chosen at this point, so switching to the non-interactive option takes its
        // first variant, v1.
        vm.onAction(OptionSelectedAction(nonInteractive))
        assertEquals(nonInteractive, vm.stateFlow.value.selectedInteractionOption)
        assertEquals("$id-v1", vm.stateFlow.value.selectedVariantId)
        assertTrue(vm.stateFlow.value.hasSelection)

        // Choosing v2 and then switching back to the interactive option checks the other half of
        // the rule: the chosen v2 is kept instead of being replaced by a first variant.
        vm.onAction(VariantSelectedAction("$id-v2"))
        vm.onAction(OptionSelectedAction(interactive))
        assertEquals(interactive, vm.stateFlow.value.selectedInteractionOption)
        assertEquals("$id-v2", vm.stateFlow.value.selectedVariantId)
    }
}
