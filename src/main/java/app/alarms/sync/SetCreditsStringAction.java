/*
 * Suspend transform that stores a captured string under CreditsStore.creditsKey. invoke hands the
 * MutablePreferences to create, which builds a new instance carrying both the string and the
 * argument, then runs its body at once.
 */
package app.alarms.sync;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetCreditsStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Fixed when the lambda is built; create passes it on to each new instance.
     */
    public final String value;

    public SetCreditsStringAction(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // The new instance keeps the same string but binds its own preferences, so repeated calls
        // do not overwrite each other's argument.
        SetCreditsStringAction setCreditsStringAction = new SetCreditsStringAction(this.value, continuation);
        setCreditsStringAction.preferences = obj;
        return setCreditsStringAction;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object obj, @Nullable Object continuation) {
        return ((SetCreditsStringAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(CreditsStore.creditsKey, this.value);
        return Unit.INSTANCE;
    }
}
