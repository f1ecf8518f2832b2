/*
 * A singleton user event for the pause button. Any two PauseButtonClick objects compare equal, the
 * hash is a fixed constant, and toString returns the event name.
 */
package app.events5;

public final class PauseButtonClick extends UserEvent {

  public static final PauseButtonClick INSTANCE = new PauseButtonClick();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PauseButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1406857141;
  }

  @Override
  public String toString() {
    return "PauseButtonClick";
  }
}
