/*
 * Drag handler that pairs an owning runner with a repository-typed state and tracks a last
 * timestamp, which starts at TimeSource.zero.
 */
package app.flow;

import input.DragHandler;

import geometry.TimeSource;

public final class SelectionHandle implements DragHandler {
  public SelectionHandle(GraphRunnerImpl gridScope, AuthRepository dragState) {
    this.owner = gridScope;
    this.state = dragState;
    int unset = TimeSource.unset;
    lastTimestamp = TimeSource.zero;
  }

  public long lastTimestamp;
  public final GraphRunnerImpl owner;
  public final AuthRepository state;
}
