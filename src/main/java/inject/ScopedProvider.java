package inject;

import javax.inject.Provider;

/**
 * A provider whose value can be cached through {@link DoubleCheck#provider}.
 */
public interface ScopedProvider extends Provider {}
