package app.compose.wrappers;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import wh.i_2;

/**
 * Coroutine body that runs both actions in order.
 */
public final class DualActionSuspendLambda extends i_2
    implements Function2 {
  public final Function0 firstAction;
  public final Function0 secondAction;

  public DualActionSuspendLambda(
    Function0 firstAction,
    Function0 secondAction,
    uh.a_2 continuation
  ) {
    super(2, continuation);
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  /**
   * value is ignored; each call yields a fresh instance holding the same two actions and the new
   * continuation.
   */
  @Override
  public final uh.a_2 create(Object value, uh.a_2 continuation) {
    return new DualActionSuspendLambda(
        this.firstAction,
        this.secondAction,
        continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((DualActionSuspendLambda) this.create((H_2) p1, (uh.a_2) p2))
      .invokeSuspend(Unit.INSTANCE);
  }

  /**
   * No suspension point: both actions run synchronously and Unit returns at once; if firstAction
   * throws, secondAction never runs.
   */
  @Override
  public final Object invokeSuspend(Object $result) {
    k_2.b($result);
    this.firstAction.invoke();
    this.secondAction.invoke();
    return Unit.INSTANCE;
  }
}
