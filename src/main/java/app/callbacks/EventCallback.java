package app.callbacks;

/**
 * Callback that receives the data store when an event is handled.
 */
public interface EventCallback {
    void handle(DataStore dataStore);
}
