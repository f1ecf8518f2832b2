/*
 * Contract for startup work that runs against the Android Application object.
 */
package app.startup;

import android.app.Application;

public interface AppStartupInitializer {
    void initialize(Application application);
}
