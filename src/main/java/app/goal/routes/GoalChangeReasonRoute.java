/*
 * Singleton LocalizedText whose title and subtitle are both the route path "goal/change/reason".
 */
package app.goal.routes;

import app.text.LocalizedText;

public final class GoalChangeReasonRoute implements LocalizedText {
    public static final GoalChangeReasonRoute INSTANCE = new GoalChangeReasonRoute();

    @Override // app.text.LocalizedText
    public String getTitle() {
        return getSubtitle();
    }

    @Override
    public String getSubtitle() {
        return "goal/change/reason";
    }
}
