/*
 * One-argument callback that accepts a number, does nothing with it and returns Unit; instance
 * passes arity 1.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpFloatAction extends Lambda implements Function1 {
    /** Ignores the float value it receives. */
    public static final NoOpFloatAction instance = new NoOpFloatAction(1);
	
	public NoOpFloatAction(int kind) {super(kind);}
	
	/**
	 * A non-Number argument throws ClassCastException.
	 */
	@Override
	public final Object invoke(Object p0) {
		( ( Number )p0 ).floatValue();
		return(Unit.INSTANCE);
	}
	
}
