/*
 * ReminderEvent singleton with no fields and equality by type only. It is never equal to the goal
 * package's BackButtonClick, even though both print the same toString.
 */
package app.reminder.events;

public final class BackButtonClick extends ReminderEvent {
  public static final BackButtonClick INSTANCE = new BackButtonClick();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof BackButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -251938419;
  }

  @Override
  public String toString() {
    return "BackButtonClick";
  }
}
