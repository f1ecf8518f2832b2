/*
 * ReminderEvent that carries an hour and a minute and is equal to another only when both match.
 * The constructor stores any int values without range checks.
 */
package app.reminder.events;

public final class TimeSet extends ReminderEvent {
  public final int hourOfDay;
  public final int minute;

  public TimeSet(int hourOfDay, int minute) {
    this.hourOfDay = hourOfDay;
    this.minute = minute;
  }

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof TimeSet)) return false;
    TimeSet other = (TimeSet) something;
    if (!(this.hourOfDay == other.hourOfDay)) return false;
    if (!(this.minute == other.minute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so the result is the hour times 31 plus the
    // minute; for 7:30 that is 247.
    return (Integer.hashCode(this.hourOfDay) * 31) + Integer.hashCode(this.minute);
  }

  @Override
  public String toString() {
    return "TimeSet(hourOfDay="
      + this.hourOfDay + ", minute=" + this.minute + ")";
  }
}
