/*
 * Stateless ReminderEvent singleton. equals matches any SetTimeButtonClick, hashCode is one fixed
 * constant and toString prints the class name.
 */
package app.reminder.events;

public final class SetTimeButtonClick extends ReminderEvent {
  public static final SetTimeButtonClick INSTANCE = new SetTimeButtonClick();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof SetTimeButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -581749911;
  }

  @Override
  public String toString() {
    return "SetTimeButtonClick";
  }
}
