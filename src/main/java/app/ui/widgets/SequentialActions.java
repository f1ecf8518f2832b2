/*
 * Runs two callbacks in a fixed order inside a coroutine body that never suspends. The first
 * callback always finishes before the second starts.
 */
package app.ui.widgets;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SequentialActions extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 $first;
   public final Function0 $second;

   public SequentialActions(Function0 first, Function0 second, Continuation completion) {
      super(2, completion);
      this.$first = first;
      this.$second = second;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh instance with the same two callbacks for each continuation.
      return new SequentialActions(this.$first, this.$second, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SequentialActions)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // If the first callback throws, the second is not called and the exception leaves
      // invokeSuspend.
      this.$first.invoke();
      this.$second.invoke();
      return Unit.INSTANCE;
   }
}
