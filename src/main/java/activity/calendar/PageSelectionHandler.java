/*
 * Two-argument suspend lambda that turns one WeekWithSessions into calendar data through the owner
 * CalendarMapper's week mapper. invoke casts the first argument, create builds a fresh handler
 * holding that week, and invokeSuspend runs the mapping in a single step.
 */
package activity.calendar;

import app.exercise.model.WeekWithSessions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageSelectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarMapper owner;

    public Object value;
    public PageSelectionHandler(CalendarMapper owner, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        PageSelectionHandler handler = new PageSelectionHandler(owner, $completion);
        // The week is stored on the new handler so that invokeSuspend can read it back from value.
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Unit.INSTANCE is a successful result, so throwOnFailure lets the first run through.
        return ((PageSelectionHandler)create((WeekWithSessions)object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed on resume is rethrown here before any mapping happens.
        ResultKt.throwOnFailure(object);
        WeekWithSessions weekWithSessions = (WeekWithSessions)this.value;
        return owner.getMapWeeksWithSessionsToCalendar().map(weekWithSessions);
    }
}
