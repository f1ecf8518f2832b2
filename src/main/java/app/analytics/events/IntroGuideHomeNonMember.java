/*
 * Shared event named "intro_guide_non_member_home" whose params map is the empty one supplied by
 * the one-argument base constructor.
 */
package app.analytics.events;

public final class IntroGuideHomeNonMember extends AnalyticsEvent {

    public static final IntroGuideHomeNonMember INSTANCE = new IntroGuideHomeNonMember("intro_guide_non_member_home");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores name and params and checks only the class, so IntroGuideHomeMember is
        // never equal to this event.
        if (!(other instanceof IntroGuideHomeNonMember)) {
            return false;
        }
        IntroGuideHomeNonMember that = (IntroGuideHomeNonMember) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 807931649;
    }

    @Override
    public final String toString() {
        return "IntroGuideHomeNonMember";
    }

    public IntroGuideHomeNonMember(String name) {
        super(name);
    }

}
