/*
 * Runs a one-shot coroutine body that reports survey progress as a (current index, total) pair and
 * then signals completion. The body never suspends, so one invoke runs it fully.
 */
package app.ui.widgets;

import app.files.AppFilesDirs;

import kotlinx.coroutines.CoroutineScope;


import survey.state.SurveyProgress;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchValuesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppFilesDirs $event;
   public final Function2 $onOpenStep;
   public final Function0 $onDone;

   public DispatchValuesCoroutine(Function2 onOpenStep, AppFilesDirs event, Function0 onDone, Continuation completion) {
      super(2, completion);
      this.$onOpenStep = onOpenStep;
      this.$event = event;
      this.$onDone = onDone;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured callbacks and event into a fresh instance for the given continuation.
      return new DispatchValuesCoroutine(this.$onOpenStep, this.$event, this.$onDone, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DispatchValuesCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before either callback runs.
      kotlin.ResultKt.throwOnFailure(result);
      Function2 onOpenStep = this.$onOpenStep;
      // If onOpenStep is null, progress is not read, so the event is not cast, but onDone still
      // runs.
      if (onOpenStep != null) {
         // The event must be a SurveyProgress, or this cast throws and onDone is not reached.
         int value = ((SurveyProgress)this.$event).getCurrentIndex();
         Integer current = new Integer(value);
         value = ((SurveyProgress)this.$event).getTotal();
         // For an event at index 2 of 5, this calls onOpenStep(2, 5), with both values boxed as
         // Integer.
         onOpenStep.invoke(current, new Integer(value));
      }

      this.$onDone.invoke();
      return Unit.INSTANCE;
   }
}
