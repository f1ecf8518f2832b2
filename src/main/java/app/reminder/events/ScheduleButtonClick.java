/*
 * ReminderEvent without fields, used through INSTANCE. Equality depends on type alone, and every
 * instance returns the same constant hash.
 */
package app.reminder.events;

public final class ScheduleButtonClick extends ReminderEvent {
  public static final ScheduleButtonClick INSTANCE = new ScheduleButtonClick();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof ScheduleButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 626183901;
  }

  @Override
  public String toString() {
    return "ScheduleButtonClick";
  }
}
