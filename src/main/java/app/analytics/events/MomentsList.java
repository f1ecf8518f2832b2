/*
 * Shared event whose name is "moments_category", with an empty params map from the one-argument
 * AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class MomentsList extends AnalyticsEvent {

    public static final MomentsList INSTANCE = new MomentsList("moments_category");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, so instances with other names still match; the fixed
        // hashCode agrees.
        if (!(other instanceof MomentsList)) {
            return false;
        }
        MomentsList that = (MomentsList) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1232683366;
    }

    @Override
    public final String toString() {
        return "MomentsList";
    }

    public MomentsList(String name) {
        super(name);
    }

}
