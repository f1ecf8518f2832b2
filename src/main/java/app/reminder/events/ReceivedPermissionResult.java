/*
 * ReminderEvent that records whether a permission was granted. Two instances are equal exactly
 * when their granted flags match.
 */
package app.reminder.events;

public final class ReceivedPermissionResult extends ReminderEvent {
  public final boolean granted;

  public ReceivedPermissionResult(boolean granted) {
    this.granted = granted;
  }

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof ReceivedPermissionResult)) return false;
    ReceivedPermissionResult other = (ReceivedPermissionResult) something;
    if (!(this.granted == other.granted)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Java's Boolean hash gives 1231 for true and 1237 for false, so equal events hash alike.
    return Boolean.hashCode(this.granted);
  }

  @Override
  public String toString() {
    return "ReceivedPermissionResult(granted="
      + this.granted + ")";
  }
}
