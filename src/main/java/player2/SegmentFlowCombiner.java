/*
 * Flow that relays an upstream flow to a downstream collector by wrapping that collector in a
 * SegmentCollector bound to a PlaybackController. The mode is fixed at construction and chooses
 * the SegmentCollector variant, and every collect call builds a fresh wrapper.
 */
package player2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SegmentFlowCombiner implements Flow {
    // Selects which SegmentCollector variant wraps the downstream collector
    public final int $switch;
    /**
     * Despite its name, this field holds the upstream Flow that collect subscribes to, not a
     * collector.
     */
    public final Flow collector;
    public final PlaybackController owner;

    public SegmentFlowCombiner(Flow upstream, PlaybackController playbackController, int mode) {
        this.$switch = mode;
        this.collector = upstream;
        this.owner = playbackController;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        int mode = this.$switch;
        PlaybackController playbackController = owner;
        Flow upstream = collector;
        // Mode 0 builds variant 0, and any other mode, for example 1 or 7, falls through to
        // variant 1.
        switch (mode) {
            case 0:
                Object collected = upstream.collect(new SegmentCollector(flowCollector, playbackController, 0), completion);
                // COROUTINE_SUSPENDED is passed on so the caller suspends too; any other result
                // means upstream finished, and it is reported as Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                Object collected2 = upstream.collect(new SegmentCollector(flowCollector, playbackController, 1), completion);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
