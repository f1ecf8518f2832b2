/*
 * Tests the guide section of the debug menu against a guide started two days earlier in
 * GuideTestEnv. The view model is built from real stores on fresh data stores, plus a
 * RemoteConfigRepository over FirebaseRemoteConfig. Its guide sync, scheduler and progress flow
 * all share env.guideRepository, so menu actions reach the same guide document the test later
 * reads. A collector on the main dispatcher keeps the state source active while awaitMain polls
 * guideOptions, and it is cancelled at the end.
 */
package com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel

import analytics.RemoteConfigAnalyticsHandler
import app.alarms.sync.SpeechEngineStore
import app.config2.AppBuildConfig
import app.coroutines.EvvoFenScheduler
import app.coroutines.EvvoFenSync
import app.events2.DebugMenuOptions
import app.events2.DeleteGuideDataClickEvent
import app.events2.LeftGuideDateClickEvent
import app.exercise.model.Goal
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.RemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import debugsettings.DebugSettingsRepository
import defaults.MapRemoteConfigVariableToDefaultValue
import exercisebucket.ObserveIxvoBexStateUseCase
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.newDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebugMenuViewModelTest {
    @Test
    fun theGuideDateArrowMovesTheGuideOnAndDeleteClearsIt() {
        val env = GuideTestEnv()
        val uid = env.signIn("debug@app.example")
        // daysAgo = 2 puts the guide on day index 2, which the first wait checks.
        val guide = env.startGuide(Goal.SleepBetter, daysAgo = 2)
        // The remote config repository reaches the view model only through RemoteConfigSettings
        // inside DebugMenuOptions.
        val remoteConfig = RemoteConfigRepository(
            AppBuildConfig(), env.appScope, RemoteConfigAnalyticsHandler(env.analytics),
            MapRemoteConfigVariableToDefaultValue(AppBuildConfig()), FirebaseRemoteConfig.getInstance(),
        )
        val viewModel = DebugMenuViewModel(
            env.context,
            DebugMenuOptions(AppBuildConfig(), RemoteConfigSettings(remoteConfig)),
            SpeechEngineStore(newDataStore()),
            DebugSettingsRepository(newDataStore()),
            ObserveIxvoBexStateUseCase(newDataStore()),
            EvvoFenSync(env.guideRepository),
            EvvoFenScheduler(env.progressFlow, env.guideRepository),
            env.progressFlow,
        )
        // The collector keeps the state source subscribed while guideOptions reads its value
        // directly.
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        val guideOptions = { viewModel.getStateSource().value.guideOptions }

        // Both conditions must hold together: the section is available and the index matches the
        // guide started two days ago.
        awaitMain { guideOptions().isSectionAvailable && guideOptions().dayIndex == 2 }
        // The left arrow starts the guide one day earlier: the guide is one day further on.
        viewModel.onAction(LeftGuideDateClickEvent.instance)
        awaitMain { guideOptions().dayIndex == 3 }

        // Deleting removes the guide entirely. The section hides, the day index is gone, and
        // env.guideDocument returns null for the guide's document.
        viewModel.onAction(DeleteGuideDataClickEvent.instance)
        awaitMain { !guideOptions().isSectionAvailable }
        assertFalse(guideOptions().hasDayIndex)
        assertNull(env.guideDocument(guide, uid))
        collector.cancel()
    }
}
