package com.zalvara.reverihealth.presentation

import app.account.session.AppStartupController
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui5.ComposeActivityHelper
import app.config2.GraphRunnerImpl
import androidx.activity.compose.setContent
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
class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var launchHelper: ReviewRequestManager

    @Inject
    lateinit var splashScreenInteractor: AppStartupController

    @Inject
    lateinit var intentHandlers: Set<@JvmSuppressWildcards GraphRunnerImpl>

    private val splashVisible = mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        val splash = installSplashScreen()

        // splashVisible starts true, so the splash is held until the controller first emits false.
        splash.setKeepOnScreenCondition { splashVisible.value }

        super.onCreate(savedInstanceState)

        // The launch intent is handled here, and later intents in onNewIntent.
        intentHandlers.forEach { it.handle(intent) }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so splashVisible follows the
            // latest value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashScreenInteractor.shouldShowSplashScreen.collect {
                    splashVisible.value = it
                }
            }
        }

        // Draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            ComposeActivityHelper(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intentHandlers.forEach { it.handle(intent) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
