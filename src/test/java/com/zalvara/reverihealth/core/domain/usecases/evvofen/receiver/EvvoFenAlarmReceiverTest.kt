/*
 * Calls EvvoFenAlarmReceiver.onReceive directly, with its use case wired by hand from a guide test
 * environment, and inspects the notification manager's shadow. A first call while signed out must
 * post nothing. After sign-in and the start of a guide, a second call must post notification 3000
 * on the guided_experience channel, with the guide's prompt as its big text.
 */
package com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.exercise.model.Goal
import app.resource.ResourceUriProvider
import guide.testing.GuideTestEnv
import testing.awaitMain
import guidealarm.GuideAlarmDependencies
import notifications.NotificationPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvvoFenAlarmReceiverTest {
    @Test
    fun theAlarmShowsTodaysGuidePromptAndNothingWithoutAGuide() {
        val env = GuideTestEnv()
        val notificationManager = env.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val receiver = EvvoFenAlarmReceiver()
        // The receiver is built with its no-argument constructor, so its use case and initialized
        // flag are set by hand before any onReceive.
        receiver.useCase = GuideAlarmDependencies().apply {
            a = env.appScope
            b = env.progressFlow
            c = NotificationPresenter(env.context, notificationManager)
            d = ResourceUriProvider(env.context, 2)
        }
        receiver.initialized = true

        // Signed out: no guide, so no notification.
        receiver.onReceive(env.context, Intent())
        // An absence cannot be awaited, so a fixed 500 ms pause gives any asynchronous post time
        // to appear.
        Thread.sleep(500)
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

        env.signIn("alarm@app.example")
        env.startGuide(Goal.QuitAHabitSmoking)
        receiver.onReceive(env.context, Intent())
        awaitMain { shadowOf(notificationManager).allNotifications.isNotEmpty() }
        val notification = shadowOf(notificationManager).getNotification(3000)
        // The first day's prompt of the quit smoking intro guide.
        assertTrue(notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT)?.toString().orEmpty().startsWith("Got cravings?"))
        assertEquals("guided_experience", notification.channelId)
    }
}
