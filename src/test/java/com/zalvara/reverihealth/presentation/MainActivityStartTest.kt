/*
 * Runs MainActivity's start-up inside StartTestApplication, which supplies the app component and
 * starts Firebase and Branch. The tests check the route shown to a signed-out user, a signed-in
 * user without a goal and a signed-in user with a goal. They also check that an email sign-in link
 * reaches the component's link handler and that the guide alarm receiver is injected from this
 * component.
 */
package com.zalvara.reverihealth.presentation

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.auth3.GoalsRepository
import app.di.ApplicationComponentImpl
import app.di.DaggerApplicationComponent
import app.exercise.model.Goal
import com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver
import com.zalvara.reverihealth.StartLauncher
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import home.testing.HomeTestEnv
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An Application over the app component, as BaseZalvaraApplication builds it, with only the start-up SDKs
 * that the analytics need: the Firebase app, as ZalvaraApplication starts it, and Branch.
 */
class StartTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Built on first access with an ApplicationContextModule over this application; later reads
     * return the same component.
     */
    val component: ApplicationComponentImpl by lazy {
        DaggerApplicationComponent.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun onCreate() {
        super.onCreate()
        com.google.firebase.FirebaseApp.initializeApp(this)
        // Reading the build config provider here builds the component, after Firebase has been
        // initialised.
        app.branch.BranchInitializer(this, component.appBuildConfigProvider.get()).initialize(this)
    }

    /**
     * Code that asks the application as a GeneratedComponentManager gets this component, and that
     * is how the activity and the receiver below receive their parts.
     */
    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class MainActivityStartTest {
    private val env = HomeTestEnv()

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    @Test
    fun signedOutUserIsWelcomedByTheLoginGraph() {
        val activity = StartLauncher.launchMainActivity()
        assertEquals("login_route", StartLauncher.shownRoute(activity))
    }

    @Test
    fun signedInUserWithoutGoalGoesFromLoadingToOnboarding() {
        env.signIn("start-nogoal@example.com")
        val activity = StartLauncher.launchMainActivity()
        assertEquals("onboarding/welcome", StartLauncher.shownRoute(activity))
    }

    @Test
    fun signedInUserWithGoalGoesFromLoadingToHome() {
        env.signIn("start-goal@example.com")
        // Saving a goal before launch is what sends the start to home_route instead of onboarding.
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(Goal.SleepBetter, null) }
        val activity = StartLauncher.launchMainActivity()
        assertEquals("home_route", StartLauncher.shownRoute(activity))
    }

    @Test
    fun emailSignInLinkIntentReachesItsHandler() {
        val link = "https://auth-project.example/sign-in-link?mode=signIn&oobCode=start-test"
        StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        StartLauncher.idle(Duration.ofMillis(500))
        val component = (RuntimeEnvironment.getApplication() as StartTestApplication).component
        // The link handler keeps the clicked link in its flow's replay cache, so the test can read
        // it back after the activity has idled.
        assertEquals(listOf(link), component.signInLinkHandler.signInLinkClickFlow.replayCache)
    }

    @Test
    fun guideAlarmReceiverGetsItsPartsFromTheAppComponent() {
        val receiver = EvvoFenAlarmReceiver()
        // Signed out: the guide has no prompt today, so the alarm shows nothing, but the receiver was injected.
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent())
        StartLauncher.idle(Duration.ofMillis(300))
        // The receiver is constructed directly, and one onReceive with an empty intent is enough
        // to inject it. The next assertion ties its use case to this application's component.
        assertTrue(receiver.initialized)
        assertEquals((RuntimeEnvironment.getApplication() as StartTestApplication).component.appScopeProvider.get(), receiver.useCase.a)
    }
}
