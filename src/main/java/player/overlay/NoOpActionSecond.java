/*
 * Shared no-op callback taking no arguments and returning Unit; the constructor passes its int to
 * Lambda as arity.
 */
package player.overlay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionSecond extends Lambda implements Function0 {
	
	public static final NoOpActionSecond instance = new NoOpActionSecond(0);
	
	public NoOpActionSecond(int kind){super(kind);}
	
	@Override
	public final Object invoke() {return Unit.INSTANCE;}
}
