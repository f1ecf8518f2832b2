/*
 * Represents a delete-downloads click as a field-free DebugMenuAction, reachable through the
 * shared instance.
 */
package app.events2;

public final class DeleteDownloadsClickEvent extends DebugMenuAction {
  public static final DeleteDownloadsClickEvent instance = new DeleteDownloadsClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteDownloadsClickEvent)) {
            return false;
        }
        DeleteDownloadsClickEvent other = (DeleteDownloadsClickEvent) o;
        // Any other DeleteDownloadsClickEvent is equal because there are no fields, so extra
        // instances still match the shared one and hash alike.
        return true;
    }

  @Override
  public final int hashCode() {
    return -735865230;
  }

  @Override  
  public final String toString() {
    return "DeleteDownloadsClick";
  }
}
