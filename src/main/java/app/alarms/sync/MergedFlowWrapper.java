package app.alarms.sync;

import app.session.FlowMapper;
import kotlin.Unit;

/**
 * Collects a FlowMapper through a StringListCollector whose mode comes from index.
 */
public final class MergedFlowWrapper implements cj.i_2 {
    public final int index;
    public final cj.i_2 source;
    public final AlarmIdStore worker;

    public MergedFlowWrapper(FlowMapper mappedFlow, AlarmIdStore remoteWorkerManagerImpl, int i) {
        this.index = i;
        this.source = mappedFlow;
        this.worker = remoteWorkerManagerImpl;
    }

    @Override
    public final Object d(cj.j_2 flowCollector, uh.a_2 continuation2) {
        // Only 0 selects mode 0. Any other index, not just 1, falls through to mode 1.
        switch (this.index) {
            case 0:
                Object collect = this.source.d(new StringListCollector(flowCollector, this.worker, 0), continuation2);
                vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
                // A suspended marker is passed up unchanged so the caller suspends too. Otherwise
                // collection has finished and Unit is returned.
                return collect == coroutineSingletons ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.d(new StringListCollector(flowCollector, this.worker, 1), continuation2);
                vh.a_2 coroutineSingletons2 = vh.a_2.COROUTINE_SUSPENDED;
                return collect2 == coroutineSingletons2 ? collect2 : Unit.INSTANCE;
        }
    }
}
