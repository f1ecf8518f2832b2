/*
 * Stateless event with a shared INSTANCE. equals accepts any object of this exact type, so it
 * never equals the reminder package's BackButtonClick.
 */
package app.goal.origin;

public final class BackButtonClick extends ItemEvent {
  public static final BackButtonClick INSTANCE = new BackButtonClick();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof BackButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1632327435;
  }

  @Override
  public String toString() {
    return "BackButtonClick";
  }
}
