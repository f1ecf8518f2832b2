/*
 * Holds the set of startup initializers together with the Crashlytics user tracker.
 */
package startup

import app.crashlytics.user.CrashlyticsUserTracker
import app.startup.AppStartupInitializer

class StartupInitializers(
    val initializers: Set<AppStartupInitializer>,
    val appAnalyticsInitializer: CrashlyticsUserTracker,
)
