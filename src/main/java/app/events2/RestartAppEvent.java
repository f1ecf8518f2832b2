/*
 * Represents an app restart request as a field-free OnboardingViewEvent, reachable through the
 * shared instance.
 */
package app.events2;

import executors.OnboardingViewEvent;

public final class RestartAppEvent extends OnboardingViewEvent {
  public static final RestartAppEvent instance = new RestartAppEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestartAppEvent)) {
            return false;
        }
        RestartAppEvent other = (RestartAppEvent) o;
        // With no fields, any RestartAppEvent equals any other, so extra instances still match the
        // shared one and share its fixed hash.
        return true;
    }

  @Override
  public final int hashCode() {
    return -537960804;
  }

  @Override  
  public final String toString() {
    return "RestartApp";
  }
}
