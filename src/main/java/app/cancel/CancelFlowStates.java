package app.cancel;

import core.LazyFactory;
import kotlin.Lazy;

/**
 * These are lazy holders over the two factories. Each factory runs when its value is read, not at
 * class load.
 */
public final class CancelFlowStates {
    public static final Lazy DELETE_ACCOUNT_STATE = kotlin.LazyKt.lazy(CancelFlowFactory.DELETE_ACCOUNT);
    public static final Lazy SURVEY_STATE = kotlin.LazyKt.lazy(CancelFlowFactory.SURVEY);
}
