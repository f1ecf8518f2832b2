/*
 * Holds a MutableSharedFlow with no replay and a one-slot buffer, which suspends emitters while
 * the buffer is full, and exposes it read-only as flow.
 */
package app.snapshot;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SnapshotChannelHolder {
    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow flow = FlowKt.asSharedFlow(channel);
}
