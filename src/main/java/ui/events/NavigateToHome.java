/*
 * Stateless GoalSurveyViewEvent singleton: every NavigateToHome instance equals INSTANCE by type,
 * with a constant hash and name.
 */
package ui.events;

public final class NavigateToHome extends GoalSurveyViewEvent {
   public static final NavigateToHome INSTANCE = new NavigateToHome();

	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NavigateToHome)) {
			return false;
		} else {
			return true;
		}
	}

	
	public int hashCode() {
		return -1417201972;
	}

	
	public String toString() {
		return "NavigateToHome";
	}
}
