/*
 * Field-free ReminderEvent exposed as INSTANCE. equals succeeds for any object of this type, and
 * the constant hash stays consistent with that rule.
 */
package app.reminder.events;

public final class RemoveReminderButtonClick extends ReminderEvent {
  public static final RemoveReminderButtonClick INSTANCE = new RemoveReminderButtonClick();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof RemoveReminderButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1673165950;
  }

  @Override
  public String toString() {
    return "RemoveReminderButtonClick";
  }
}
