package app.ui.widgets;

import appfiles.AppFilesDirs;

import coroutines.CoroutineScope;

import results.ResultKt;

import survey.state.NavigateToQuestion;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends the event's question id to the optional callback, then calls $onDone.
 */
public final class DispatchEventCoroutine extends SuspendLambda implements Function2 {
   public final AppFilesDirs $event;
   public final Function1 $onOpenQuestion;
   public final Function0 $onDone;

   public DispatchEventCoroutine(Function1 onOpenQuestion, AppFilesDirs event, Function0 onDone, Continuation2 completion) {
      super(2, completion);
      this.$onOpenQuestion = onOpenQuestion;
      this.$event = event;
      this.$onDone = onDone;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Each start gets a new instance with the same captured callbacks and event.
      return new DispatchEventCoroutine(this.$onOpenQuestion, this.$event, this.$onDone, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DispatchEventCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown, and neither callback runs.
      ResultKt.throwOnFailure(result);
      Function1 onOpenQuestion = this.$onOpenQuestion;
      // A null callback is allowed. Only the navigation is skipped, and $onDone still runs.
      if (onOpenQuestion != null) {
         // The event must be a NavigateToQuestion. Otherwise the cast throws and $onDone is not
         // called.
         onOpenQuestion.invoke(((NavigateToQuestion)this.$event).questionId);
      }

      this.$onDone.invoke();
      return Unit.INSTANCE;
   }
}
