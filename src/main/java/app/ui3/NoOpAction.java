/*
 * Zero-argument callback that ignores its call and returns Unit; instance is created with arity 0.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction(0);
	
	public NoOpAction(int kind) {super(kind);}
	@Override
	public final Object invoke() {return Unit.INSTANCE;}
	
}
