package com.zalvara.reverihealth.presentation

import android.content.Intent
import android.net.Uri
import app.auth3.GoalsRepository
import app.exercise.model.Goal
import app.navigation.NavigateWithDestination
import app.text.LocalizedText
import androidx.lifecycle.ViewModelProvider
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import org.junit.Assert.assertNull
import com.zalvara.reverihealth.StartLauncher
import home.testing.HomeTestEnv
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A link's destination reaches the navigation host: MainActivity opened with a link to a route
 * (the host's own link for it) shows that screen, and a destination that MainViewModel is handed
 * (as the deep-link navigator hands it) is opened once. Each job's own test is in presentation/jobs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class MainActivityRoutesTest {
    private val env = HomeTestEnv()

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    /** Starts the app at [route] for a signed-in user with a goal; the route shown once the start settles. */
    private fun open(route: String): String? {
        env.signIn("routes@example.com")
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(Goal.SleepBetter, null) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route"))
        val activity = StartLauncher.startMainActivity(link)
        StartLauncher.idle(Duration.ofSeconds(3))
        started = activity
        return StartLauncher.shownRoute(activity)
    }

    private var started: MainActivity? = null

    private fun destination(route: String) = object : LocalizedText {
        override fun getSubtitle() = route
        override fun getTitle() = route
    }

    @Test
    fun aBranchLinksDestinationIsOpenedOnce() {
        assertEquals("science_route", open("science_route"))
        val activity = started!!
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // What DeeplinkNavigator sets when a resolver matched a signed-in user's link.
        viewModel.mutableEvents.value = NavigateWithDestination(destination("settings_route"), destination("settings_route"))
        StartLauncher.idle(Duration.ofSeconds(1))
        assertEquals("settings_route", StartLauncher.shownRoute(activity))
        assertNull(viewModel.eventFlow.value)
    }
}
