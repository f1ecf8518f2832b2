/*
 * Represents a delete-guide-data click as a field-free DebugMenuAction, reachable through the
 * shared instance.
 */
package app.events2;

public final class DeleteGuideDataClickEvent extends DebugMenuAction {
  public static final DeleteGuideDataClickEvent instance = new DeleteGuideDataClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteGuideDataClickEvent)) {
            return false;
        }
        DeleteGuideDataClickEvent other = (DeleteGuideDataClickEvent) o;
        // Any two DeleteGuideDataClickEvent objects are equal because there are no fields, so
        // extra instances still match the shared one and hash alike.
        return true;
    }

  @Override
  public final int hashCode() {
    return 1851051895;
  }

  @Override  
  public final String toString() {
    return "DeleteGuideDataClick";
  }
}
