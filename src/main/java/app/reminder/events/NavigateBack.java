/*
 * ViewEvent singleton with no fields. Any instance equals any other by type, hashes to one
 * constant and prints as its class name.
 */
package app.reminder.events;

import speech.ViewEvent;

public final class NavigateBack extends ViewEvent {
  public static final NavigateBack INSTANCE = new NavigateBack();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof NavigateBack)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1599455430;
  }

  @Override
  public String toString() {
    return "NavigateBack";
  }
}
