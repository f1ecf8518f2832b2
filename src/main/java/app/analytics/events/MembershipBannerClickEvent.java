/*
 * Analytics event "tap_see_membership_options" whose NoParamsEvent base attaches an empty
 * parameter map. INSTANCE is the shared object.
 */
package app.analytics.events;

public final class MembershipBannerClickEvent extends NoParamsEvent {

    public static final MembershipBannerClickEvent INSTANCE = new MembershipBannerClickEvent("tap_see_membership_options");

    public MembershipBannerClickEvent(String str) {
        super(str);
    }

    /**
     * Any instance equals any other of this class, even one given a different name.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MembershipBannerClickEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -1918457941;
    }

    public final String toString() {
        return "MembershipBannerClick";
    }
}
