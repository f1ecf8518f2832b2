/*
 * Resumption frame for the suspending CoroutineLauncher.handleSelection call, keeping the state
 * label, scope and last result between suspensions.
 */
package app.flow;

import coroutines.Continuation;

import gestures.CoroutineLauncher;

import continuation.ContinuationImpl;

import pointer.CoroutineScope;

public final class HandleSelectionContinuation extends ContinuationImpl {
  public int label;
  public CoroutineScope scope;
  public Object result;

  public HandleSelectionContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit is set on label before re-entering handleSelection, which receives this frame
    // as its continuation.
    this.label |= Integer.MIN_VALUE;
    return CoroutineLauncher.handleSelection(null, this);
  }
}
