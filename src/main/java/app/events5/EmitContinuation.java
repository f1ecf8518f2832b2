/*
 * A continuation frame for a suspending emit call on a SuspendStepper. It stores the resume result
 * and a label, and on resume it calls owner.emit again, passing itself as the continuation.
 */
package app.events5;

import app.alarms.sync.SuspendStepper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

  public Object result;
  public final SuspendStepper owner;
  public int label;

  public EmitContinuation(SuspendStepper suspendStepper, Continuation continuation) {
    super(continuation);
    this.owner = suspendStepper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // ORing in the sign bit leaves the lower bits of label unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
