package com.zalvara.reverihealth

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.ApplicationComponentImpl
import com.zalvara.reverihealth.presentation.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches MainActivity under Robolectric with the manifest's
 * Application, as Android would, saves a PNG of what shows (-Dstart.png, default
 * target/start-screen.png) and prints the route shown. -Dstart.email=<address> signs that user in
 * first (through the emailed sign-in link), so the start goes through the loading route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartLauncher {
    @Test
    fun start() {
        System.getProperty("start.email")?.let(::signIn)
        val activity = launchMainActivity()
        val png = File(System.getProperty("start.png") ?: "target/start-screen.png").absoluteFile
        saveScreen(activity, png)
        println("Route shown: ${shownRoute(activity)}")
        println("Screen saved to: $png")
    }

    companion object {
        /** Signs [email] in as a user would: asks for the sign-in link, then follows it. */
        fun signIn(email: String) {
            val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
            val authRepository = (app.generatedComponent() as ApplicationComponentImpl).authRepository()
            runBlocking {
                authRepository.sendSignInLinkToEmail2(email)
                val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }
                authRepository.signInWithEmailLink2(email, link.msg.substringAfter(": "))
            }
        }

        /**
         * Starts MainActivity from its launcher intent and lets the start settle: past the splash
         * timeout, and off the loading route once the root view is known (at most 30 s of wall time).
         */
        fun launchMainActivity(): Activity {
            val activity = startMainActivity()
            idle(Duration.ofSeconds(4))
            val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
            while (shownRoute(activity) == "loading_route" && System.nanoTime() < end) idle(Duration.ofMillis(500))
            return activity
        }

        private val controllers = mutableListOf<ActivityController<MainActivity>>()

        /** Creates, starts and resumes MainActivity with [intent] (the launcher's when null). */
        fun startMainActivity(intent: Intent? = null): MainActivity {
            // Frames come only as the clock moves (idle below): a screen's endless animation would
            // otherwise keep the main looper busy for good while the activity starts.
            ShadowChoreographer.setPaused(true)
            val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
            controllers += controller.setup()
            return controller.get()
        }

        /** Destroys the activities started here, so that their compositions stop with them. */
        fun closeActivities() {
            controllers.forEach { it.pause().stop().destroy() }
            controllers.clear()
            ShadowChoreographer.setPaused(false)
        }

        fun idle(duration: Duration) {
            val end = System.nanoTime() + duration.toNanos()
            while (System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }

        /** The route of the screen shown: the test tag its root carries (the routes' screens set one). */
        fun shownRoute(activity: Activity): String? {
            val root = composeRoot(activity.window.decorView) ?: return null
            val tags = mutableListOf<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.TestTag)?.let(tags::add)
                node.children.forEach(::walk)
            }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            return tags.firstOrNull { it != "main_navigation" }
        }

        /** The texts shown (merged semantics: a button's label is its text). */
        fun shownTexts(activity: Activity): List<String> =
            nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        /** Clicks the clickable node whose text is [text], as a tap would, and lets the screen settle. */
        fun click(activity: Activity, text: String, settle: Duration = Duration.ofSeconds(1)) {
            val node = nodes(activity).first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
            node.config[SemanticsActions.OnClick].action!!.invoke()
            idle(settle)
        }

        private fun nodes(activity: Activity): List<SemanticsNode> {
            val root = composeRoot(activity.window.decorView) ?: return emptyList()
            val all = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
            walk(root.semanticsOwner.rootSemanticsNode)
            return all
        }

        private fun composeRoot(view: View): ViewRootForTest? {
            if (view is ViewRootForTest) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
            return null
        }

        fun saveScreen(activity: Activity, file: File) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
