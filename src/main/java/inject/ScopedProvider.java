package inject;

import provider.DependencyProvider;

/**
 * A provider whose value can be cached through {@link DoubleCheck#provider}.
 */
public interface ScopedProvider extends DependencyProvider {}
