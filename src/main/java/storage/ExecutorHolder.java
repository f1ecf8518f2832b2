/*
 * Wraps an Executor and substitutes NavDestinationType.defaultExecutor when the constructor
 * receives null.
 */
package storage;

import java.util.concurrent.Executor;

import navigation.NavDestinationType;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        if (executor == null) {
            this.executor = NavDestinationType.defaultExecutor;
        } else {
            this.executor = executor;
        }
    }
}
