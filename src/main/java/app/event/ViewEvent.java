/*
 * Abstract subtype of GoalDisclaimerViewEvent that adds no members.
 */
package app.event;

import app.work.GoalDisclaimerViewEvent;

public abstract class ViewEvent extends GoalDisclaimerViewEvent {
}
