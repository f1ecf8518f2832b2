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

public final class ClearPreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create; cast to MutablePreferences when the body runs, so passing
     * another type fails with ClassCastException.
     */
    public Object preferences;

    public ClearPreferencesAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Each call gets its own instance with arity 2, so repeated calls never share the captured
        // preferences.
        ClearPreferencesAction action = new ClearPreferencesAction(2, continuation);
        action.preferences = obj;
        return action;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object obj, @Nullable Object continuation) {
        return ((ClearPreferencesAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws the wrapped exception when resumed with a failed Result; invoke always resumes
        // with Unit, so the clear below follows.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).clear();
        return Unit.INSTANCE;
    }
}
