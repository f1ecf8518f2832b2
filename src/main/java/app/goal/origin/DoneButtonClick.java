/*
 * Field-free event singleton. Since equals only checks the type, even a separately created
 * instance equals INSTANCE, and all instances share one fixed hash.
 */
package app.goal.origin;

public final class DoneButtonClick extends ItemEvent {
  public static final DoneButtonClick INSTANCE = new DoneButtonClick();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof DoneButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1107039366;
  }

  @Override
  public String toString() {
    return "DoneButtonClick";
  }
}
