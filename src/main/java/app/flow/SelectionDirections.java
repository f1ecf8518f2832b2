/*
 * Holds four shared Dispatcher constants, each created once in the static initializer with its own
 * integer argument: 1, 3, 4 or 5.
 */
package app.flow;

import app.dispatch.Dispatcher;

public final class SelectionDirections {
  public static final Dispatcher crossingStart;
  public static final Dispatcher crossingEnd;
  public static final Dispatcher crossingBoth;
  public static final Dispatcher crossingNone;

  static {
    crossingStart = new Dispatcher(1);
    crossingEnd = new Dispatcher(3);
    crossingBoth = new Dispatcher(4);
    crossingNone = new Dispatcher(5);
  }
}
