package app.ui3;

import Zi.H_2;

import wh.i_2;

import qh.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanraRexSuspendAction extends i_2 implements Function2 {
	public final  Function0 onFirst;
	public final  Function0 onSecond;
	public LanraRexSuspendAction(Function0 onFirst, Function0 onSecond, uh.a_2 completion) {
		super(2,completion);
		this.onFirst= onFirst;
		this.onSecond= onSecond;
	}
	@Override
	public final Object invoke(Object a, Object b) {
		return ( ( LanraRexSuspendAction )this.create( ( H_2 )a, ( uh.a_2 )b) ).invokeSuspend( Unit.INSTANCE);
	}
	@Override
	public final uh.a_2 create(Object a, uh.a_2 b) {
		// Each call builds a fresh instance with the same two callbacks, bound to the new
		// completion.
		return new LanraRexSuspendAction( this.onFirst, this.onSecond, b );
		
	}
	@Override
	public final Object invokeSuspend(Object s) {
		// Nothing here suspends: after k_2.b receives the incoming result, onFirst runs before
		// onSecond, then Unit is returned.
		vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
		k_2.b( s);
		onFirst.invoke();
		onSecond.invoke();
		return Unit.INSTANCE;
		
	}
	
	
}
