/*
 * Wraps each cancel-flow factory in a Kotlin lazy, so each factory builds its value at most once,
 * on the first read.
 */
package app.cancel;

import kotlin.Lazy;
import survey2.Survey;
import survey2.SurveyQuestion;

public final class CancelFlowStates {
    public static final Lazy<Survey> DELETE_ACCOUNT_STATE = kotlin.LazyKt.lazy(CancelFlowFactory.DELETE_ACCOUNT);
    public static final Lazy<SurveyQuestion> SURVEY_STATE = kotlin.LazyKt.lazy(CancelFlowFactory.SURVEY);
}
