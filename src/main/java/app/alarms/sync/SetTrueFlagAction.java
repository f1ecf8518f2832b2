/*
 * Preferences transform that marks the first session as completed by setting
 * SessionsCompletedStore.firstSessionCompletedKey to true. invoke builds a bound instance through
 * create and runs its body once, without suspending.
 */
package app.alarms.sync;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetTrueFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument bound by create; the body casts it to MutablePreferences, so any other type throws
     * ClassCastException.
     */
    public Object preferences;

    public SetTrueFlagAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Fresh instance with arity 2, whatever this one received, so each call has its own bound
        // preferences.
        SetTrueFlagAction action = new SetTrueFlagAction(2, continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object obj, @Nullable Object continuation) {
        return ((SetTrueFlagAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failed Result; the Unit supplied by invoke lets the write go
        // ahead.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(SessionsCompletedStore.firstSessionCompletedKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
