/*
 * Stateless GoalSurveyEvent singleton whose equals compares by type alone, so any BackButtonClick
 * equals INSTANCE, with a constant hash and name.
 */
package ui.events;

public final class BackButtonClick extends GoalSurveyEvent {
   public static final BackButtonClick INSTANCE = new BackButtonClick();

	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof BackButtonClick)) {
			return false;
		} else {
			return true;
		}
	}

	
	public int hashCode() {
		return 602709550;
	}

	
	public String toString() {
		return "BackButtonClick";
	}
}
