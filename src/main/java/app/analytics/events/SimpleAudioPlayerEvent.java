/*
 * Analytics event "simple_player", passing only its name to AnalyticsEvent's one-argument
 * constructor. INSTANCE is the shared object.
 */
package app.analytics.events;

public final class SimpleAudioPlayerEvent extends AnalyticsEvent {

    public static final SimpleAudioPlayerEvent INSTANCE = new SimpleAudioPlayerEvent("simple_player");

    public SimpleAudioPlayerEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SimpleAudioPlayerEvent) && true;
        }
        return true;
    }

    /**
     * Constant hash matching equality by class alone.
     */
    public final int hashCode() {
        return -2008844434;
    }

    public final String toString() {
        return "SimpleAudioPlayer";
    }
}
