/*
 * A singleton user event for the back button. Any two BackButtonClick objects compare equal, the
 * hash is a fixed constant, and toString returns the event name.
 */
package app.events5;

public final class BackButtonClick extends UserEvent {

  public static final BackButtonClick INSTANCE = new BackButtonClick();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BackButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 110812506;
  }

  @Override
  public String toString() {
    return "BackButtonClick";
  }
}
