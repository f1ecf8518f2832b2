/*
 * Resumption frame for CoroutineLauncher.selectTextField, holding the label, scope, text field
 * state, layout result and last result between suspensions.
 */
package app.flow;

import androidx.compose.foundation.text.q0_2;

import coroutines.Continuation;

import gestures.CoroutineLauncher;

import continuation.ContinuationImpl;

import pointer.CoroutineScope;
import pointer.TextLayoutResult;

public final class TextFieldSelectionContinuation extends ContinuationImpl {
  public int label;
  public CoroutineScope scope;
  public q0_2 textFieldState;
  public TextLayoutResult layout;
  public Object result;

  public TextFieldSelectionContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit goes on label, then selectTextField is re-entered with null for its first three
    // arguments and this frame last.
    this.label |= Integer.MIN_VALUE;
    return CoroutineLauncher.selectTextField(null, null, null, this);
  }
}
