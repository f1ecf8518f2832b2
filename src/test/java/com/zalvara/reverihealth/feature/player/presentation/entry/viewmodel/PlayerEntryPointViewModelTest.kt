/*
 * Checks which navigation event the player entry point emits for an exercise, depending on whether
 * the first-session-completed flag is set in the sessions store. The gate helper seeds a new
 * DataStore, builds the view model on it, runs the main looper until a view event appears and
 * returns that event. Each test then only compares the returned event with the expected one.
 */
package com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel

import androidx.datastore.preferences.core.edit
import app.alarms.sync.SessionsCompletedStore
import app.alarms.sync.SessionsCompletedStore2
import app.navigation5.PlayerEntryPointDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.navigation.NavigateToExercisePlayer
import player.navigation.NavigateToSolleVik
import player.navigation.PlayerEntryPointRoute
import testing.awaitMain
import player.testing.newDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerEntryPointViewModelTest {

    /**
     * The flag is written before the view model is created, so the view model's first read of the
     * store already sees it. When firstSessionCompleted is false nothing is written and the key
     * stays absent.
     */
    private fun gate(exerciseId: String, firstSessionCompleted: Boolean): Any? {
        val store = SessionsCompletedStore2(newDataStore())
        if (firstSessionCompleted) runBlocking {
            store.dataStore.edit { it[SessionsCompletedStore.firstSessionCompletedKey] = true }
        }
        val viewModel = PlayerEntryPointViewModel(PlayerEntryPointRoute(PlayerEntryPointDestination(exerciseId, "v1")), store)
        awaitMain { viewModel.stateFlow.value.viewEvent != null }
        return viewModel.stateFlow.value.viewEvent
    }

    @Test
    fun beforeTheFirstCompletedSessionAnExerciseOpensTheInstructions() {
        assertEquals(NavigateToSolleVik("e1", "v1", null, false, false, false), gate("e1", firstSessionCompleted = false))
    }

    @Test
    fun breathingExercisesAndLaterSessionsOpenThePlayer() {
        // The breathing exercise opens the player even with no completed session, while e1 opens
        // it only once the flag has been written.
        assertEquals(NavigateToExercisePlayer("boxBreathing", "v1", null, false, false, false), gate("boxBreathing", false))
        assertEquals(NavigateToExercisePlayer("e1", "v1", null, false, false, false), gate("e1", true))
    }
}
