/*
 * Wraps one flow so that collecting it passes the downstream collector, wrapped in a
 * StringListCollector together with an AlarmIdStore, to the source flow. The collector's mode is
 * fixed when the wrapper is constructed.
 */
package app.alarms.sync;

import kotlin.Unit;

/**
 * Collects the source flow through a StringListCollector whose mode comes from index.
 */
public final class MergedFlowWrapper implements kotlinx.coroutines.flow.Flow {
    /**
     * Only 0 selects mode 0; every other value, for example 1 or -3, selects mode 1.
     */
    public final int index;
    public final kotlinx.coroutines.flow.Flow source;
    /**
     * Handed unchanged to each StringListCollector that collect creates.
     */
    public final AlarmIdStore worker;

    public MergedFlowWrapper(kotlinx.coroutines.flow.Flow mappedFlow, AlarmIdStore remoteWorkerManagerImpl, int i) {
        this.index = i;
        this.source = mappedFlow;
        this.worker = remoteWorkerManagerImpl;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation2) {
        switch (this.index) {
            case 0:
                Object collect = this.source.collect(new StringListCollector(flowCollector, this.worker, 0), continuation2);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // If source.collect returned COROUTINE_SUSPENDED, the marker is passed up so the
                // caller suspends too; otherwise collection completed without suspending and Unit
                // is returned.
                return collect == coroutineSingletons ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new StringListCollector(flowCollector, this.worker, 1), continuation2);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect2 == coroutineSingletons2 ? collect2 : Unit.INSTANCE;
        }
    }
}
