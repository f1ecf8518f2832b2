/*
 * Coroutine body that runs two stored callbacks in sequence, onFirst then onSecond, and finishes
 * with Unit.
 */
package app.ui3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanraRexSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final  Function0 onFirst;
	public final  Function0 onSecond;
	public LanraRexSuspendAction(Function0 onFirst, Function0 onSecond, kotlin.coroutines.Continuation completion) {
		super(2,completion);
		this.onFirst= onFirst;
		this.onSecond= onSecond;
	}
	@Override
	public final Object invoke(Object a, Object b) {
		// Builds a fresh instance through create, bound to the given continuation, and runs it at
		// once; the scope argument is not kept.
		return ( ( LanraRexSuspendAction )this.create( ( CoroutineScope )a, ( kotlin.coroutines.Continuation )b) ).invokeSuspend( Unit.INSTANCE);
	}
	@Override
	public final kotlin.coroutines.Continuation create(Object a, kotlin.coroutines.Continuation b) {
		return new LanraRexSuspendAction( this.onFirst, this.onSecond, b );
		
	}
	@Override
	public final Object invokeSuspend(Object s) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure in the resumed value is rethrown here before either callback runs; the body
		// never suspends.
		kotlin.ResultKt.throwOnFailure( s);
		onFirst.invoke();
		onSecond.invoke();
		return Unit.INSTANCE;
		
	}
	
	
}
