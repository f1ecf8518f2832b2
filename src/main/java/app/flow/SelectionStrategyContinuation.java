/*
 * Resumption frame for CoroutineLauncher.selectStrategy, keeping the label, scope, strategy and
 * last result across suspensions; on resume it sets label's sign bit and re-enters selectStrategy
 * with null arguments and this frame.
 */
package app.flow;

import coroutines.Continuation;

import gestures.CoroutineLauncher;

import continuation.ContinuationImpl;

import pointer.CoroutineScope;

public final class SelectionStrategyContinuation extends ContinuationImpl {
  public int label;
  public CoroutineScope scope;
  public SelectionStrategy strategy;
  public Object result;

  public SelectionStrategyContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return CoroutineLauncher.selectStrategy(null, null, null, null, this);
  }
}
