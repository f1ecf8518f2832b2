/*
 * Flow that forwards collection to a source flow through an IndexedFlowCollector built from the
 * downstream collector, the AppStartStore and a mode of 0 or 1. Nothing is collected until collect
 * runs, and each call to collect builds its own collector.
 */
package app.alarms.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IndexedMappedFlow implements Flow {
    /**
     * Only zero is treated specially; any other value selects mode 1.
     */
    public final int index;
    public final Flow source;
    public final AppStartStore transform;

    public IndexedMappedFlow(Flow source, AppStartStore transform, int index) {
        this.index = index;
        this.source = source;
        this.transform = transform;
    }

    @Override
    @Nullable
    public final Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        int index = this.index;
        Flow source = this.source;
        AppStartStore transform = this.transform;
        // The mode passed on is the index folded to 0 or 1: an index of 0 gives mode 0, while 1, 5
        // or -3 all give mode 1.
        switch (index) {
            case 0 : {
                Object obj = source.collect(new IndexedFlowCollector(flowCollector, transform, 0), continuation);
                // A suspended source collection hands the suspension marker straight back so the
                // caller suspends as well; otherwise collection has finished and Unit is returned.
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            }
            default : {
                Object obj = source.collect(new IndexedFlowCollector(flowCollector, transform, 1), continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
