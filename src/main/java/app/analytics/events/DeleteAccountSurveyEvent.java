/*
 * Analytics event "user_deletion_questionnaire", passing only its name to AnalyticsEvent. INSTANCE
 * is the shared object.
 */
package app.analytics.events;

public final class DeleteAccountSurveyEvent extends AnalyticsEvent {

    public static final DeleteAccountSurveyEvent INSTANCE = new DeleteAccountSurveyEvent("user_deletion_questionnaire");

    public DeleteAccountSurveyEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteAccountSurveyEvent) && true;
        }
        return true;
    }

    /**
     * Constant hash, consistent with the class-only equality of every instance.
     */
    public final int hashCode() {
        return 39637989;
    }

    public final String toString() {
        return "DeleteAccountSurvey";
    }
}
