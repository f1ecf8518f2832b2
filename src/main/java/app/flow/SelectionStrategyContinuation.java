package app.flow;

import kotlin.coroutines.Continuation;

import gestures.CoroutineLauncher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/**
 * Saved state for resuming selectStrategy. The scope and strategy survive suspension here.
 */
public final class SelectionStrategyContinuation extends ContinuationImpl {
  public int label;
  public AwaitPointerEventScope scope;
  public SelectionStrategy strategy;
  public Object result;

  public SelectionStrategyContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit flags a resume. The null arguments are unused on that path, and state comes
    // from these fields.
    this.label |= Integer.MIN_VALUE;
    return CoroutineLauncher.selectStrategy(null, null, null, null, this);
  }
}
