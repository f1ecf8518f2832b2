/*
 * Shared event named "intro_guide_member_home", built on the one-argument AnalyticsEvent
 * constructor and so carrying an empty params map.
 */
package app.analytics.events;

public final class IntroGuideHomeMember extends AnalyticsEvent {

    public static final IntroGuideHomeMember INSTANCE = new IntroGuideHomeMember("intro_guide_member_home");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance equals every other because only the class is tested; the constant
        // hashCode matches that.
        if (!(other instanceof IntroGuideHomeMember)) {
            return false;
        }
        IntroGuideHomeMember that = (IntroGuideHomeMember) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1179380128;
    }

    @Override
    public final String toString() {
        return "IntroGuideHomeMember";
    }

    public IntroGuideHomeMember(String name) {
        super(name);
    }

}
