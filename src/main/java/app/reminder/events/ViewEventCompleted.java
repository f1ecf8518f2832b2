/*
 * ReminderEvent singleton without fields that matches only objects of its own type. It never
 * equals the goal package's ViewEventCompleted.
 */
package app.reminder.events;

public final class ViewEventCompleted extends ReminderEvent {
  public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof ViewEventCompleted)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -185541992;
  }

  @Override
  public String toString() {
    return "ViewEventCompleted";
  }
}
