/*
 * A singleton user event for the skip button. Any two SkipButtonClick objects compare equal, the
 * hash is a fixed constant, and toString returns the event name.
 */
package app.events5;

public final class SkipButtonClick extends UserEvent {

  public static final SkipButtonClick INSTANCE = new SkipButtonClick();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SkipButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1906233918;
  }

  @Override
  public String toString() {
    return "SkipButtonClick";
  }
}
