/*
 * Debug menu action that carries a single isEnabled flag; equals, hashCode and toString all depend
 * on that flag alone.
 */
package app.events2;

public final class MockSubscriptionRepoSwitchEvent extends DebugMenuAction {
  public final boolean isEnabled;

  public MockSubscriptionRepoSwitchEvent(boolean isEnabled) {
      this.isEnabled = isEnabled;
  }

  @Override
  public final boolean equals(Object obj) {
      if (this != obj) {
          if (!(obj instanceof MockSubscriptionRepoSwitchEvent)) {
              return false;
          }
          MockSubscriptionRepoSwitchEvent mockSubscriptionRepoSwitchEvent = (MockSubscriptionRepoSwitchEvent) obj;
          // Two events are equal exactly when their flags match, so true and false events never
          // compare equal.
          return isEnabled == mockSubscriptionRepoSwitchEvent.isEnabled;
      }
      return true;
  }

  @Override
  public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events always hash
      // alike.
      return Boolean.hashCode(isEnabled);
  }

  @Override
  public final String toString() {
      return "MockSubscriptionRepoSwitch(isEnabled=" + isEnabled + ")";
  }
}
