/*
 * No-argument callback whose invoke has no effect beyond returning Unit; instance is built with
 * arity 0.
 */
package player.overlay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionThird extends Lambda implements Function0 {
	
	public static final NoOpActionThird instance= new NoOpActionThird(0);
	
	public NoOpActionThird(int kind){super(kind);}
	
	@Override
	public final Object invoke() {return Unit.INSTANCE;}
}
