/*
 * Singleton LocalizedText whose title and subtitle are both the route path
 * "goal/change/disclaimer".
 */
package app.goal.routes;

import app.text.LocalizedText;

public final class GoalChangeDisclaimerRoute implements LocalizedText {
    public static final GoalChangeDisclaimerRoute INSTANCE = new GoalChangeDisclaimerRoute();

    @Override
    public String getTitle() {
        return getSubtitle();
    }

    @Override
    public String getSubtitle() {
        return "goal/change/disclaimer";
    }
}
