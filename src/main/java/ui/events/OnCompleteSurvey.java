/*
 * Stateless GoalSurveyEvent singleton; equals succeeds for any OnCompleteSurvey instance, while
 * hashCode and toString return fixed values.
 */
package ui.events;

public final class OnCompleteSurvey extends GoalSurveyEvent {
   public static final OnCompleteSurvey INSTANCE = new OnCompleteSurvey();

	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof OnCompleteSurvey)) {
			return false;
		} else {
			return true;
		}
	}

	
	public int hashCode() {
		return 867597683;
	}

	
	public String toString() {
		return "OnCompleteSurvey";
	}
}
