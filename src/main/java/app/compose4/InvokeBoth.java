/*
 * A coroutine body that runs two no-argument callbacks one after the other and then completes with
 * Unit. It never suspends. invoke first calls create to build a fresh copy bound to the given
 * continuation, then runs invokeSuspend on that copy. The copy shares the same two callbacks.
 */
package app.compose4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeBoth extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function0<Unit> first;
  public final Function0<Unit> second;

  public InvokeBoth(Function0<Unit> function0, Function0<Unit> function02, Continuation continuation) {
    // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
    super(2, continuation);
    this.first = function0;
    this.second = function02;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new InvokeBoth(first, second, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument is cast to CoroutineScope, so passing anything else throws
    // ClassCastException before either callback runs.
    return ((InvokeBoth) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the resume value carries a failure, it is rethrown here and neither callback runs.
    ResultKt.throwOnFailure(obj);
    // second runs only after first returns normally; if first throws, second is skipped.
    this.first.invoke();
    this.second.invoke();
    return Unit.INSTANCE;
  }
}
