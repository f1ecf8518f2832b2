package app.callbacks2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Callback that ignores its argument and returns {@code null}.
 */
public final class NullLambda extends Lambda
    implements Function1 {
  /**
   * Built with arity 1 to match Function1; callers share this one instance.
   */
  public static final NullLambda INSTANCE;
  static {
    INSTANCE = new NullLambda(1);
  }

  public NullLambda(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object p0) {
    return null;
  }
}
