package app.flow;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.coroutines.Continuation;

import gestures.CoroutineLauncher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.foundation.text.TextLayoutResultProxy;

/**
 * Saved state for resuming selectTextField. The scope, field state and layout are kept across
 * suspension.
 */
public final class TextFieldSelectionContinuation extends ContinuationImpl {
  public int label;
  public AwaitPointerEventScope scope;
  public TextDragObserver textFieldState;
  public TextLayoutResultProxy layout;
  public Object result;

  public TextFieldSelectionContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this call as a resume, so the callee restores its locals from this
    // continuation rather than the null arguments passed here.
    this.label |= Integer.MIN_VALUE;
    return CoroutineLauncher.selectTextField(null, null, null, this);
  }
}
