package activity.calendar;

import app.feature.flow.FlowRoute;

/**
 * Base of the calendar routes. The route field is one FlowRoute shared by all subclasses.
 */
public abstract class CalendarRoute {
    public static final FlowRoute route = new FlowRoute();
}
