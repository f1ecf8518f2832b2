package app.cancel;

import core.LazyFactory;
import core.LazyValue;

/**
 * These are lazy holders over the two factories. Each factory runs when its value is read, not at
 * class load.
 */
public final class CancelFlowStates {
    public static final LazyValue DELETE_ACCOUNT_STATE = LazyFactory.lazy(CancelFlowFactory.DELETE_ACCOUNT);
    public static final LazyValue SURVEY_STATE = LazyFactory.lazy(CancelFlowFactory.SURVEY);
}
