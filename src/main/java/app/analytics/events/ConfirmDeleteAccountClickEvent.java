/*
 * Keeps one shared event named tap_account_delete_confirm_delete with no properties; its equality
 * goes by type alone.
 */
package app.analytics.events;

public final class ConfirmDeleteAccountClickEvent extends AnalyticsEvent2 {
    public static final ConfirmDeleteAccountClickEvent event = new ConfirmDeleteAccountClickEvent("tap_account_delete_confirm_delete");

    public ConfirmDeleteAccountClickEvent(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances are equal, even if built with different names, which matches the
        // constant hashCode.
        if (!(o instanceof ConfirmDeleteAccountClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 804460844;
    }

    /**
     * Returns a fixed label, not the name passed to the constructor.
     */
    @Override
    public final String toString() {
        return "SurveyConfirmDeleteAccountClick";
    }
}
