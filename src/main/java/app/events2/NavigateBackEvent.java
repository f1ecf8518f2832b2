/*
 * Represents navigating back as a field-free OnboardingViewEvent, reachable through the shared
 * instance.
 */
package app.events2;

import executors.OnboardingViewEvent;

public final class NavigateBackEvent extends OnboardingViewEvent {
  public static final NavigateBackEvent instance = new NavigateBackEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateBackEvent)) {
            return false;
        }
        NavigateBackEvent other = (NavigateBackEvent) o;
        // With no fields, any NavigateBackEvent equals any other, so extra instances still match
        // the shared one and share its fixed hash.
        return true;
    }

  @Override
  public final int hashCode() {
    return -1693995902;
  }

  @Override  
  public final String toString() {
    return "NavigateBack";
  }
}
