/*
 * Performs one set of $value with $options on the captured DocumentReference from inside a suspend
 * lambda, but never awaits the resulting Task, so the lambda completes before the write is
 * confirmed. create and invoke together give every invocation its own instance holding the same
 * captured values.
 */
package app.session;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardWriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ DocumentReference $writer;
    public final /* synthetic */ Object $value;
    public final /* synthetic */ SetOptions $options;
    public final /* synthetic */ Function1 $onFailure;

    public ForwardWriteLambda(DocumentReference documentReference, Object value, SetOptions options, Function1 onFailure, Continuation continuation) {
        // Arity 2 counts the receiver and the continuation that invoke receives.
        super(2, continuation);
        this.$writer = documentReference;
        this.$value = value;
        this.$options = options;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForwardWriteLambda(this.$writer, this.$value, this.$options, this.$onFailure, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only forwarded to create, which discards it; Unit is the starting
        // result for invokeSuspend.
        return ((ForwardWriteLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure result; on a normal start obj is Unit and is ignored.
        ResultKt.throwOnFailure(obj);
        try {
            DocumentReference documentReference = this.$writer;
            Object value = this.$value;
            // No success listener is attached, so a completed write produces no callback.
            documentReference.set(value, this.$options).addOnFailureListener(exception -> this.$onFailure.invoke(exception));
        } catch (Exception e) {
            // An exception thrown by set is reported here, a later write failure by the listener.
            // The result is Unit either way.
            this.$onFailure.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
