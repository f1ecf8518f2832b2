package activity.calendar;

import app.exercise.model.WeekWithSessions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda that maps each WeekWithSessions to calendar form through
 * owner.mapWeeksWithSessionsToCalendar.
 */
public final class PageSelectionHandler extends wh.i_2 implements Function2 {
    public final CalendarMapper owner;

    public Object value;
    public PageSelectionHandler(CalendarMapper owner, uh.a_2 $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final uh.a_2 create(Object value, uh.a_2 $completion) {
        PageSelectionHandler handler = new PageSelectionHandler(owner, $completion);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Each call builds a fresh handler holding its own week, so separate calls never share the
        // value field.
        return ((PageSelectionHandler)create((WeekWithSessions)object1, (uh.a_2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(object);
        WeekWithSessions weekWithSessions = (WeekWithSessions)this.value;
        // This handler never suspends, and the mapper's result is returned directly.
        return owner.mapWeeksWithSessionsToCalendar.map(weekWithSessions);
    }
}
