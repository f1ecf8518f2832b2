/*
 * Builds a new PerfComponent on each get call. It pulls one value from each of seven
 * DependencyProviders and casts it to the type that PerfComponent's constructor expects at that
 * position. The providers are fixed at construction and queried in field order, so any work a
 * provider does runs in that order on every call.
 */
package perf.provider;

import app.callbacks.DataStore;
import app.di.providers.Supplier;
import executors.AppSettings;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import config.ConfigSource;
import session.SessionSource;
import inject.DependencyProvider;

public final class PerfComponentFactory implements Supplier {
    public final DependencyProvider settingsProvider;
    public final DependencyProvider storageProvider;
    /**
     * networkProvider supplies the ConfigSource argument, as the cast in get shows.
     */
    public final DependencyProvider networkProvider;
    /**
     * Two providers yield a DataStore: storageProvider fills the second argument and
     * fallbackStorageProvider the fourth. Because the types match, swapping them would still
     * compile.
     */
    public final DependencyProvider fallbackStorageProvider;
    public final DependencyProvider remoteConfigProvider;
    public final DependencyProvider sessionDataProvider;
    public final DependencyProvider sessionManagerProvider;

    public PerfComponentFactory(DependencyProvider settingsProvider, DependencyProvider storageProvider, DependencyProvider networkProvider,
                                DependencyProvider fallbackStorageProvider, DependencyProvider remoteConfigProvider, DependencyProvider sessionDataProvider, DependencyProvider sessionManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.fallbackStorageProvider = fallbackStorageProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Each get call returns a fresh PerfComponent, and whether its dependencies are shared
        // depends on the providers. A provider that returns the wrong type fails here with
        // ClassCastException.
        return new PerfComponent(
                (AppSettings) settingsProvider.get(),
                (DataStore) storageProvider.get(),
                (ConfigSource) networkProvider.get(),
                (DataStore) fallbackStorageProvider.get(),
                (RemoteConfigManager) remoteConfigProvider.get(),
                (SessionSource) sessionDataProvider.get(),
                (SessionManager) sessionManagerProvider.get()
        );
    }
}
