/*
 * Wraps a source Flow so that collecting it collects the source through a SessionFlowTransformer
 * built around the downstream collector, with variant choosing the transformer's mode. Nothing
 * runs until collect is called, and each call builds a fresh transformer.
 */
package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeFlowCollector implements Flow {
    public final int variant;
    public final Flow source;
    public final /* synthetic */ SessionRepository this$0;

    public ModeFlowCollector(Flow flow, SessionRepository sessionRepository, int variant) {
        this.variant = variant;
        this.source = flow;
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        Object collected;
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Flow flow = this.source;
        SessionRepository sessionRepository = this.this$0;
        // Only variant 0 takes mode 0; every other value, negative ones included, reaches default
        // and uses mode 1.
        switch (variant) {
            case 0:
                collected = flow.collect(new SessionFlowTransformer(flowCollector, sessionRepository, 0), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // COROUTINE_SUSPENDED is returned as is so the caller suspends as well; any other
                // outcome means the source finished, reported as Unit.
                if (collected == coroutineSingletons) {
                    return collected;
                }
                return unit;
            default:
                collected = flow.collect(new SessionFlowTransformer(flowCollector, sessionRepository, 1), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collected == coroutineSingletons) {
                    return collected;
                }
                return unit;
        }
    }
}
