/*
 * Removes one field from a document through update, resolving Firestore from the
 * FirestoreDataSource each run and returning Unit without waiting for the write to finish. Because
 * update needs an existing document, a missing $collection/$documentId fails asynchronously and
 * that failure reaches $onFailure through the Task listener; exceptions thrown before the Task
 * exists go through the catch.
 */
package app.session;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import app.firestore.FirestoreDataSource;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends a single-entry map, keyed by $fieldName with value FieldValue.delete(), to the document
 * $collection/$documentId.
 */
public final class UpdateFieldLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FirestoreDataSource $firestoreHolder;
    public final /* synthetic */ String $collection;
    public final /* synthetic */ String $documentId;
    public final /* synthetic */ String $fieldName;
    public final /* synthetic */ Function1 $onFailure;

    public UpdateFieldLambda(FirestoreDataSource firestoreDataSource, String collection, String documentId, String fieldName, Function1 onFailure, Continuation continuation) {
        super(2, continuation);
        this.$firestoreHolder = firestoreDataSource;
        this.$collection = collection;
        this.$documentId = documentId;
        this.$fieldName = fieldName;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every continuation gets a fresh instance built from the same five captured values.
        return new UpdateFieldLambda(this.$firestoreHolder, this.$collection, this.$documentId, this.$fieldName, this.$onFailure, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke does nothing with its first argument beyond passing it to create.
        return ((UpdateFieldLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj is a failure result; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        // Keys of an update map are read as field paths, so a $fieldName of a.b deletes b inside
        // map a rather than a top-level field named a.b.
        try {
            ((FirebaseFirestore) this.$firestoreHolder.getFirestore()).collection(this.$collection).document(this.$documentId).update(MapsKt.mapOf(new Pair(this.$fieldName, FieldValue.delete())))
                    .addOnFailureListener(exception -> this.$onFailure.invoke(exception));
        } catch (Exception e) {
            this.$onFailure.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
