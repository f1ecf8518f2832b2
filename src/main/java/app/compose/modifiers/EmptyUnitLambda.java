/*
 * No-op zero-argument callback for the modifiers package. Its invoke always returns Unit, and
 * callers can share the INSTANCE built once with arity 0.
 */
package app.compose.modifiers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambda extends Lambda
    implements Function0 {
  public static final EmptyUnitLambda INSTANCE;
  static {
    INSTANCE = new EmptyUnitLambda(0);
  }

  public EmptyUnitLambda(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
