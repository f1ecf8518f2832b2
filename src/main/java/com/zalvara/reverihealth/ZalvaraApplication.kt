package com.zalvara.reverihealth

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.di.BaseZalvaraApplication
import app.lifecycle.AppLifecycleObservers
import com.google.firebase.FirebaseApp
import startup.StartupInitializers

/**
 * The app's Application (named by the manifest). BaseZalvaraApplication builds the app component and
 * sets these fields before onCreate; onCreate then starts the Firebase app, runs the start-up
 * initializers and registers the app lifecycle observers. WorkManager makes its workers through
 * [workerFactory].
 */
class ZalvaraApplication : BaseZalvaraApplication(), Configuration.Provider {
    lateinit var initializers: StartupInitializers
    lateinit var appLifecycleObservers: AppLifecycleObservers
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        // The Firebase app first, as firebase-common's FirebaseInitProvider starts it on a device:
        // the crash reports that the start-up's analytics reach look their client up in it.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        initializers.initializers.forEach { it.initialize(this) }
        initializers.appAnalyticsInitializer.initialize(this)
        appLifecycleObservers.register(ProcessLifecycleOwner.get().lifecycle)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
