/*
 * Single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package app.analytics.events;

public interface Callback {

    void onComplete();

}
