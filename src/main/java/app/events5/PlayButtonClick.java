/*
 * A singleton user event for the play button. Any two PlayButtonClick objects compare equal, the
 * hash is a fixed constant, and toString returns the event name.
 */
package app.events5;

public final class PlayButtonClick extends UserEvent {

  public static final PlayButtonClick INSTANCE = new PlayButtonClick();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlayButtonClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 869487853;
  }

  @Override
  public String toString() {
    return "PlayButtonClick";
  }
}
