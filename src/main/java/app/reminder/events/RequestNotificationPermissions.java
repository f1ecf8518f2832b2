/*
 * ViewEvent with no data, shared through INSTANCE. Since equals checks only the type, a separately
 * created instance still equals it, and toString returns the class name.
 */
package app.reminder.events;

import speech.ViewEvent;

public final class RequestNotificationPermissions extends ViewEvent {
  public static final RequestNotificationPermissions INSTANCE =
      new RequestNotificationPermissions();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof RequestNotificationPermissions)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1432267724;
  }

  @Override
  public String toString() {
    return "RequestNotificationPermissions";
  }
}
