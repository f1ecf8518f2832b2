/*
 * Checks, without Robolectric, that DebugExercisesViewModel built on a fresh CacheStore starts
 * with no filter, selects DebugExercisesFilter on a filter click and clears it on reset. Each
 * change is visible on stateFlow right after onAction returns.
 */
package com.zalvara.reverihealth.feature.debugmenu.presentation.exercises.viewmodel

import cache.CacheStore
import debug.exercises.DebugExercisesFilter
import debug.exercises.DebugExercisesReset
import debugexercises.DebugExercisesFilterClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DebugExercisesViewModelTest {

    @Test
    fun theFilterIsSelectedUntilReset() {
        val vm = DebugExercisesViewModel(CacheStore())
        assertNull(vm.stateFlow.value.selectedFilter)
        vm.onAction(DebugExercisesFilterClick)
        assertEquals(DebugExercisesFilter, vm.stateFlow.value.selectedFilter)
        vm.onAction(DebugExercisesReset)
        assertNull(vm.stateFlow.value.selectedFilter)
    }
}
