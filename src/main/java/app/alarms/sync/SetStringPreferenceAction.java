/*
 * Suspend transform that stores a captured string under RemindersStore.remindersKey. invoke passes
 * the MutablePreferences to create, which returns a new instance holding both the string and the
 * argument, and runs that instance's body without suspending.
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

public final class SetStringPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Fixed at construction and copied into each instance that create builds.
     */
    public final String value;

    public SetStringPreferenceAction(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Each call gets a copy with the same string but its own bound preferences, so calls do
        // not overwrite one another's argument.
        SetStringPreferenceAction setStringPreferenceAction = new SetStringPreferenceAction(this.value, continuation);
        setStringPreferenceAction.preferences = obj;
        return setStringPreferenceAction;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object obj, @Nullable Object continuation) {
        return ((SetStringPreferenceAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(RemindersStore.remindersKey, this.value);
        return Unit.INSTANCE;
    }
}
