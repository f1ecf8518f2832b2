/*
 * Single-method callback that is handed a DataStore to work on.
 */
package app.callbacks;

import androidx.datastore.core.DataStore;

public interface EventCallback {
    void handle(DataStore dataStore);
}
