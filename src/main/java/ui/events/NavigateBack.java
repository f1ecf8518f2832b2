/*
 * Stateless GoalSurveyViewEvent singleton: equals matches any NavigateBack by type, and hashCode
 * and toString are constants.
 */
package ui.events;

public final class NavigateBack extends GoalSurveyViewEvent {
   public static final NavigateBack INSTANCE = new NavigateBack();

	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NavigateBack)) {
			return false;
		} else {
			return true;
		}
	}

	
	public int hashCode() {
		return -2048948679;
	}

	
	public String toString() {
		return "NavigateBack";
	}
}
