/*
 * Marker interface that lets this package's providers be used wherever a DependencyProvider is
 * expected.
 */
package app.di.providers;

import app.di.DependencyProvider;

public interface Supplier extends DependencyProvider {
}
