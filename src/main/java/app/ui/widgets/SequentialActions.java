package app.ui.widgets;

import coroutines.CoroutineScope;

import results.ResultKt;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls $first and then $second, once each, with no suspension point between
 * them.
 */
public final class SequentialActions extends SuspendLambda implements Function2 {
   public final Function0 $first;
   public final Function0 $second;

   public SequentialActions(Function0 first, Function0 second, Continuation2 completion) {
      super(2, completion);
      this.$first = first;
      this.$second = second;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new SequentialActions(this.$first, this.$second, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SequentialActions)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before either action runs.
      ResultKt.throwOnFailure(result);
      // If $first throws, $second is never called.
      this.$first.invoke();
      this.$second.invoke();
      return Unit.INSTANCE;
   }
}
