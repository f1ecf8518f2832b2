/*
 * A singleton user event marking a view event as completed. Any two ViewEventCompleted objects
 * compare equal, the hash is a fixed constant, and toString returns the event name.
 */
package app.events5;

public final class ViewEventCompleted extends UserEvent {

  public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ViewEventCompleted)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 389547947;
  }

  @Override
  public String toString() {
    return "ViewEventCompleted";
  }
}
