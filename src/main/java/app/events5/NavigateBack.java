/*
 * A singleton view event for navigating back. Any two NavigateBack objects compare equal, the hash
 * is a fixed constant, and toString returns the event name.
 */
package app.events5;

import speech.ViewEvent;

public final class NavigateBack extends ViewEvent {

  public static final NavigateBack INSTANCE = new NavigateBack();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NavigateBack)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1630439795;
  }

  @Override
  public String toString() {
    return "NavigateBack";
  }
}
