/*
 * No-argument callback that does nothing and returns Unit; the shared instance passes arity 0 to
 * Lambda.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction(0);
public EmptyAction(int kind) {super(kind);
}
@Override
public final Object invoke() {return Unit.INSTANCE;}
}
