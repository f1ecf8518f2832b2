/*
 * Suspend transform that stores the string returned by an Environment's name() under
 * ExerciseBucketStore.exerciseBucketKey. It captures the Environment at construction; invoke binds
 * the MutablePreferences in a new instance through create and runs that instance's body at once,
 * without suspending.
 */
package app.alarms.sync;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.exercise2.Environment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetEnumNamePreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Set at construction and copied by create into every new instance; a null value makes the
     * body throw NullPointerException when name() is called.
     */
    public final Environment value;

    public SetEnumNamePreferenceAction(Environment environment, Continuation continuation) {
        super(2, continuation);
        this.value = environment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // The copy carries the same Environment but binds its own preferences, keeping calls
        // independent.
        SetEnumNamePreferenceAction setEnumNamePreferenceAction = new SetEnumNamePreferenceAction(this.value, continuation);
        setEnumNamePreferenceAction.preferences = obj;
        return setEnumNamePreferenceAction;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull Object obj, @Nullable Object continuation) {
        return ((SetEnumNamePreferenceAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(ExerciseBucketStore.exerciseBucketKey, this.value.name());
        return Unit.INSTANCE;
    }
}
