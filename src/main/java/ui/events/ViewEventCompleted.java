/*
 * Stateless GoalSurveyEvent singleton; equals accepts any ViewEventCompleted instance by type, and
 * hashCode and toString return fixed constants.
 */
package ui.events;

public final class ViewEventCompleted extends GoalSurveyEvent {
   public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ViewEventCompleted)) {
			return false;
		} else {
			return true;
		}
	}

	
	public int hashCode() {
		return 65971799;
	}

	
	public String toString() {
		return "ViewEventCompleted";
	}
}
