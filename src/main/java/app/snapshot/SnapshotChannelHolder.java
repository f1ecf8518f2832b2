package app.snapshot;

import kotlinx.coroutines.flow.ReadonlySharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import cj.o0_2;

public final class SnapshotChannelHolder {
    public final SharedFlowImpl channel = o0_2.b(0, 1, null, 5);
    /**
     * Field order matters: the flow wraps the channel initialised on the line above.
     */
    public final ReadonlySharedFlow flow = new ReadonlySharedFlow(channel);
}
