/*
 * Runs a one-shot coroutine body that reports a question id and then signals completion. The body
 * never suspends, so one call to invoke runs it to the end.
 */
package app.ui.widgets;

import app.files.AppFilesDirs;

import kotlinx.coroutines.CoroutineScope;


import survey.state.NavigateToNextQuestion;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppFilesDirs $event;
   public final Function1 $onOpenQuestion;
   public final Function0 $onDone;

   public DispatchEventCoroutine(Function1 onOpenQuestion, AppFilesDirs event, Function0 onDone, Continuation completion) {
      super(2, completion);
      this.$onOpenQuestion = onOpenQuestion;
      this.$event = event;
      this.$onDone = onDone;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value and copies the three captured fields into a fresh instance bound to the new
      // continuation, so each run starts from the same inputs.
      return new DispatchEventCoroutine(this.$onOpenQuestion, this.$event, this.$onDone, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new instance through create and runs its body at once with Unit as the resumed
      // result.
      return ((DispatchEventCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so neither callback runs.
      kotlin.ResultKt.throwOnFailure(result);
      Function1 onOpenQuestion = this.$onOpenQuestion;
      // With a null onOpenQuestion the question step is skipped, but onDone below still runs.
      if (onOpenQuestion != null) {
         // The event must be a NavigateToNextQuestion. Otherwise the cast throws and $onDone is not
         // called.
         onOpenQuestion.invoke(((NavigateToNextQuestion)this.$event).getQuestionId());
      }

      // Runs after the question callback, so listeners see the question id before completion is
      // signalled.
      this.$onDone.invoke();
      return Unit.INSTANCE;
   }
}
