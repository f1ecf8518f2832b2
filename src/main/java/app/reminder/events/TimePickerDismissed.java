/*
 * ReminderEvent with no payload, shared as INSTANCE. All instances compare equal by type, report
 * the same hash and print as TimePickerDismissed.
 */
package app.reminder.events;

public final class TimePickerDismissed extends ReminderEvent {
  public static final TimePickerDismissed INSTANCE = new TimePickerDismissed();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof TimePickerDismissed)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1621360044;
  }

  @Override
  public String toString() {
    return "TimePickerDismissed";
  }
}
