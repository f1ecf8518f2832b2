/*
 * Callback handing back an EventName together with an untyped params object.
 */
package app.analytics.events;

public interface ResultCallback {

    void onResult(EventName name, Object params);

}
