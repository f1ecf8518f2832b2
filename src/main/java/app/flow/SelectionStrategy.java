/*
 * Contract for selection behaviour keyed by a long position, where the check and select calls
 * report their outcome as a boolean and a separate call clears.
 */
package app.flow;

import app.dispatch.Dispatcher;

public interface SelectionStrategy {
  boolean canSelect(long position);
  boolean selectAt(long position, Dispatcher layout);
  boolean selectRange(long position, ForceResendingToken boundary);
  void clearSelection();
}
