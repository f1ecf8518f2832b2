/*
 * Data-free ItemEvent used as a singleton. equals tests only the type and hashCode returns one
 * constant, so equal objects always have matching hashes.
 */
package app.goal.origin;

public final class ViewEventCompleted extends ItemEvent {
  public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

  @Override
  public boolean equals(Object something) {
    if (this == something) return true;
    else if (!(something instanceof ViewEventCompleted)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 957141552;
  }

  @Override
  public String toString() {
    return "ViewEventCompleted";
  }
}
