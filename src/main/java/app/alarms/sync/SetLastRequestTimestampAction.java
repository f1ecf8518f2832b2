/*
 * Suspend transform that writes the current time, as seconds, under LastRequestStore's key in the
 * MutablePreferences it receives. invoke binds the argument in a new instance through create, then
 * runs the body once without suspending.
 */
package app.alarms.sync;

import androidx.datastore.preferences.core.MutablePreferences;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetLastRequestTimestampAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound by create and cast to MutablePreferences in the body, so any other type throws
     * ClassCastException.
     */
    public Object preferences;

    public SetLastRequestTimestampAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // New instance per call with arity 2, so repeated edits do not share the bound argument.
        SetLastRequestTimestampAction action = new SetLastRequestTimestampAction(2, continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object obj, @Nullable Object continuation) {
        return ((SetLastRequestTimestampAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Read from the system clock in the default time zone, without any offset attached.
        LocalDateTime localDateTime = LocalDateTime.now();
        // The wall-clock time is converted as if it were UTC, so the stored number follows the
        // local clock rather than the true instant. Example: 09:00 local in a UTC+2 zone is 07:00
        // UTC, yet the stored seconds correspond to 09:00 UTC, 7200 seconds ahead. Any reader
        // comparing it with other times must convert the same way.
        mutablePreferences.set(LastRequestStore.INSTANCE.getLastRequestKey(), new Long(localDateTime.toEpochSecond(ZoneOffset.UTC)));
        return Unit.INSTANCE;
    }
}
