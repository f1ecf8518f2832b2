package app.snapshot;

import cj.i0_2;
import cj.n0_2;
import cj.o0_2;

public final class SnapshotChannelHolder {
    public final n0_2 channel = o0_2.b(0, 1, null, 5);
    /**
     * Field order matters: the flow wraps the channel initialised on the line above.
     */
    public final i0_2 flow = new i0_2(channel);
}
