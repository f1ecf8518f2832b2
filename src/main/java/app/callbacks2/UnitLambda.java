/*
 * Zero-argument callback that does nothing and returns Kotlin's Unit. The single shared INSTANCE
 * is created with arity 0 when the class loads.
 */
package app.callbacks2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda extends Lambda
    implements Function0 {
  public static final UnitLambda INSTANCE;
  static {
    INSTANCE = new UnitLambda(0);
  }

  public UnitLambda(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
