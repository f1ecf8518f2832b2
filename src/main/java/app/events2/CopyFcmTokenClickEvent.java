/*
 * Represents a copy-FCM-token click as a field-free DebugMenuAction, reachable through the shared
 * instance.
 */
package app.events2;

public final class CopyFcmTokenClickEvent extends DebugMenuAction {
  public static final CopyFcmTokenClickEvent instance = new CopyFcmTokenClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopyFcmTokenClickEvent)) {
            return false;
        }
        CopyFcmTokenClickEvent other = (CopyFcmTokenClickEvent) o;
        // Every CopyFcmTokenClickEvent equals every other since there is no state to compare,
        // matching the constant hash code.
        return true;
    }

  @Override
  public final int hashCode() {
    return 153006272;
  }

  @Override  
  public final String toString() {
    return "CopyFcmTokenClick";
  }
}
