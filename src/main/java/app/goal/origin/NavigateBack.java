/*
 * A GoalDisclaimerViewEvent that carries no data, with equality by type alone. It therefore
 * differs from the reminder package's NavigateBack, which extends ViewEvent.
 */
package app.goal.origin;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateBack extends GoalDisclaimerViewEvent {
  public static final NavigateBack INSTANCE = new NavigateBack();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof NavigateBack)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1218300114;
  }

  @Override
  public String toString() {
    return "NavigateBack";
  }
}
