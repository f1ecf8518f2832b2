/*
 * Coroutine body that calls two no-argument actions one after the other and then finishes with
 * Unit, without suspending between them.
 */
package app.compose.wrappers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that runs both actions in order.
 */
public final class DualActionSuspendLambda extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final Function0 firstAction;
  public final Function0 secondAction;

  public DualActionSuspendLambda(
    Function0 firstAction,
    Function0 secondAction,
    kotlin.coroutines.Continuation continuation
  ) {
    super(2, continuation);
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new DualActionSuspendLambda(
        this.firstAction,
        this.secondAction,
        continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((DualActionSuspendLambda) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
      .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // Rethrows a failed resume result before either action runs. If firstAction throws,
    // secondAction is skipped.
    kotlin.ResultKt.throwOnFailure($result);
    this.firstAction.invoke();
    this.secondAction.invoke();
    return Unit.INSTANCE;
  }
}
