/*
 * A Flow wrapper whose collect feeds the source flow into a collector adapter chosen by index.
 * Indexes 0, 1 and 2 wrap the downstream collector in a FlowEmitContinuation tagged with that same
 * index. Any other index uses a SwitchingLambda in mode 21, together with a new E_2 holder. The
 * source's suspended marker is passed straight back to the caller; any other result becomes Unit.
 */
package app.events5;

import Eh.E_2;

import app.flow.SwitchingLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
  public final Flow source;
  public final int index;

  public IndexedFlow(Flow flow, int i) {
    this.index = i;
    this.source = flow;
  }

  @Override
  public Object collect(FlowCollector flowCollector, Continuation continuation) {
    switch (this.index) {
      case 0:
        Object collect = this.source.collect(new FlowEmitContinuation(flowCollector, 0), continuation);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller's continuation resume later; a
        // completed collect is reported as Unit whatever the source returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
      case 1:
        Object collect2 = this.source.collect(new FlowEmitContinuation(flowCollector, 1), continuation);
        return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
      case 2:
        Object collect3 = this.source.collect(new FlowEmitContinuation(flowCollector, 2), continuation);
        return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
      default:
        // A new E_2 is created on each collect call, so separate collections of this flow never
        // share it.
        E_2 objectRef = new E_2(0);
        Object collect4 = this.source.collect(new SwitchingLambda(21, flowCollector, objectRef), continuation);
        return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
    }
  }
}
