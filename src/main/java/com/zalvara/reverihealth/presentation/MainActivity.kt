/*
 * Hosts the Compose main screen and connects the splash screen, review requests and incoming
 * intents to injected collaborators. onCreate first fills the @Inject fields from the application
 * component, then installs the splash screen and calls super.onCreate. It then passes the launch
 * intent to every GraphRunnerImpl and starts two lifecycle-bound collectors before setting the
 * content. The splash stays visible while the startup flow's latest value is true, and onNewIntent
 * sends each later intent to the same handlers.
 */
package com.zalvara.reverihealth.presentation

import app.account.session.AppStartupController
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import speech.ViewEvent
import app.config2.GraphRunnerImpl
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import app.di.ApplicationComponentImpl
import app.di.ActivityComponentImpl
import androidx.lifecycle.ViewModelProvider
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import dagger.hilt.internal.GeneratedComponentManager
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import review.request.ReviewRequestManager

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    @Inject
    lateinit var launchHelper: ReviewRequestManager

    @Inject
    lateinit var splashScreenInteractor: AppStartupController

    @Inject
    lateinit var intentHandlers: Set<@JvmSuppressWildcards GraphRunnerImpl>

    private val splashVisible = mutableStateOf(true)

    /**
     * Throws ClassCastException if the application is not a GeneratedComponentManager whose
     * component is an ApplicationComponentImpl.
     */
    private val component: ApplicationComponentImpl
        get() = (application as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponentImpl

    /**
     * Built from the application component's factory rather than from
     * defaultViewModelProviderFactory.
     */
    private val mainViewModel: MainViewModel by viewModels { component.viewModelFactory }

    /** The activity's component (Hilt_MainActivity's part): hiltViewModel() finds the view models through it. */
    private val activityComponent by lazy { ActivityComponentImpl.create(this) }

    override fun generatedComponent(): Any = activityComponent

    /**
     * Wraps super's default factory through the activity component, so reading this property also
     * creates the lazy activityComponent.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = activityComponent.activityViewModelFactory(super.defaultViewModelProviderFactory)

    /** Sets the @Inject fields from the app component (this build has no generated Hilt_MainActivity). */
    private fun injectMembers() {
        launchHelper = component.reviewRequestManager
        splashScreenInteractor = component.appStartupController
        intentHandlers = component.intentHandlers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first, because the lateinit fields are read later in onCreate and would
        // throw UninitializedPropertyAccessException if still unset.
        injectMembers()
        // installSplashScreen is called before super.onCreate, as the AndroidX splash screen API
        // requires.
        val splash = installSplashScreen()

        // splashVisible starts true, so the splash stays on screen until the startup flow emits
        // false.
        splash.setKeepOnScreenCondition { splashVisible.value }

        super.onCreate(savedInstanceState)

        intentHandlers.forEach { it.handleIntent(intent) }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on the next
            // start, so splashVisible only changes while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashScreenInteractor.shouldShowSplashScreen.collect {
                    splashVisible.value = it
                }
            }
        }

        // A review request that ReviewRequestManager.refresh() decides on (the player asks after a
        // session) is launched over this activity while it is started (app/main/ReviewRequestJob's job).
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event triggers a separate requestReview call with this activity as the
                // host.
                launchHelper.reviewRequestEvents.collect { launchHelper.requestReview(this@MainActivity) }
            }
        }

        // Draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // finish is passed as the callback the screen uses to close the activity.
            ViewEvent.MainScreen(Modifier, mainViewModel, ::finish)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // These are the same handlers used in onCreate, so an intent delivered to the running
        // activity is handled like the launch intent.
        intentHandlers.forEach { it.handleIntent(intent) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
