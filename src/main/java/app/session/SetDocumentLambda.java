/*
 * Sets $value with $options on $collection/$documentId, fetching the Firestore instance from the
 * FirestoreDataSource inside the body, and returns Unit as soon as the write has been started.
 * Exceptions raised before the Task exists, including a failed cast of getFirestore(), go to
 * $onFailure through the catch; a write that later fails reaches $onFailure through the failure
 * listener. Merge or overwrite behaviour is left to $options.
 */
package app.session;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import app.firestore.FirestoreDataSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetDocumentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FirestoreDataSource $firestoreHolder;
    public final /* synthetic */ String $collection;
    public final /* synthetic */ String $documentId;
    public final /* synthetic */ Object $value;
    public final /* synthetic */ SetOptions $options;
    public final /* synthetic */ Function1 $onFailure;

    public SetDocumentLambda(FirestoreDataSource firestoreDataSource, String collection, String documentId, Object value, SetOptions options, Function1 onFailure, Continuation continuation) {
        // Arity 2 matches the two parameters of invoke: receiver and continuation.
        super(2, continuation);
        this.$firestoreHolder = firestoreDataSource;
        this.$collection = collection;
        this.$documentId = documentId;
        this.$value = value;
        this.$options = options;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets its own instance built from the same captured values.
        return new SetDocumentLambda(this.$firestoreHolder, this.$collection, this.$documentId, this.$value, this.$options, this.$onFailure, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, where it is ignored; the body starts with Unit.
        return ((SetDocumentLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when obj is a failure result.
        ResultKt.throwOnFailure(obj);
        try {
            ((FirebaseFirestore) this.$firestoreHolder.getFirestore()).collection(this.$collection).document(this.$documentId).set(this.$value, this.$options)
                    .addOnFailureListener(exception -> this.$onFailure.invoke(exception));
        } catch (Exception e) {
            this.$onFailure.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
