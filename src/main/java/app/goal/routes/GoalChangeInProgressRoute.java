/*
 * Singleton LocalizedText whose title and subtitle are both the route path
 * "goal/change/guideInProgress".
 */
package app.goal.routes;

import app.text.LocalizedText;

public final class GoalChangeInProgressRoute implements LocalizedText {
    public static final GoalChangeInProgressRoute INSTANCE = new GoalChangeInProgressRoute();

    @Override
    public String getTitle() {
        return getSubtitle();
    }

    @Override
    public String getSubtitle() {
        return "goal/change/guideInProgress";
    }
}
