/*
 * Saves an appearance mode through the settings view model into a DataStore-backed
 * AppearanceModeStore. A second view model on the same store then reads it back, standing for the
 * reopened screen. Analytics go to a RecordingTracker. The second test writes a raw string
 * preference directly to show how an unknown stored value is read.
 */
package com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.analytics.events.AnalyticsDispatcher
import app.appearance.AppearanceMode
import appearance.SelectAppearanceMode
import catalog.AppearanceModeMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.AppearanceModeStore
import settings.testing.RecordingTracker
import testing.awaitMain
import settings.testing.newDataStore
import viewtracking.ViewActionAnalyticsTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppearanceSettingsScreenViewModelTest {

    @Test
    fun theChosenModeIsSavedAndReadBackByTheNextScreen() {
        val store = AppearanceModeStore(newDataStore())
        val tracker = RecordingTracker()
        val analytics = ViewActionAnalyticsTracker(AnalyticsDispatcher(setOf(tracker)))
        val vm = AppearanceSettingsScreenViewModel(analytics, AppearanceModeMapper, store)
        // An empty store reads as SYSTEM.
        assertEquals(AppearanceMode.SYSTEM, vm.stateFlow.value.appearanceMode)

        vm.onAction(SelectAppearanceMode(AppearanceMode.DARK_MODE))
        // The write happens asynchronously, so the test polls the store itself rather than the
        // view model.
        awaitMain { runBlocking { store.readAppearanceMode() } == AppearanceMode.DARK_MODE }

        // Only .value is read, with no collection, so the new view model must hold the stored mode
        // right after construction.
        val reopened = AppearanceSettingsScreenViewModel(analytics, AppearanceModeMapper, store).stateFlow.value
        assertEquals(AppearanceMode.DARK_MODE, reopened.appearanceMode)
        // single() fails unless exactly one item is selected.
        assertEquals(AppearanceMode.DARK_MODE, reopened.appearanceItems.single { it.isSelected }.appearanceMode)
        // Only the change is tracked, once; constructing the view models logs nothing.
        assertEquals(listOf("settings_appearance_changed"), tracker.names)
    }

    @Test
    fun anUnknownStoredModeReadsAsSystem() = runBlocking {
        val dataStore = newDataStore()
        // Writes to the same "appearanceMode" key the store reads, with a value that is not an
        // AppearanceMode.
        dataStore.edit { it[stringPreferencesKey("appearanceMode")] = "sepia" }
        assertEquals(AppearanceMode.SYSTEM, AppearanceModeStore(dataStore).readAppearanceMode())
    }
}
