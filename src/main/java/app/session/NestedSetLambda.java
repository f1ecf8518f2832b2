/*
 * Writes $value with $options to the document two levels down,
 * $collection/$documentId/$subCollection/$subDocumentId, looking up the Firestore instance through
 * the FirestoreDataSource each time the body runs. The write is started but not awaited, so the
 * lambda returns Unit at once. Any exception thrown while resolving the instance, building the
 * path or starting the set goes to $onFailure from the catch block, and a failure of the write
 * itself reaches the same callback through the Task listener.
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

public final class NestedSetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FirestoreDataSource $firestoreHolder;
    public final /* synthetic */ String $collection;
    public final /* synthetic */ String $documentId;
    public final /* synthetic */ String $subCollection;
    public final /* synthetic */ String $subDocumentId;
    public final /* synthetic */ Object $value;
    public final /* synthetic */ SetOptions $options;
    public final /* synthetic */ Function1 $onFailure;

    public NestedSetLambda(FirestoreDataSource firestoreDataSource, String collection, String documentId, String subCollection, String subDocumentId, Object value, SetOptions options, Function1 onFailure, Continuation continuation) {
        super(2, continuation);
        this.$firestoreHolder = firestoreDataSource;
        this.$collection = collection;
        this.$documentId = documentId;
        this.$subCollection = subCollection;
        this.$subDocumentId = subDocumentId;
        this.$value = value;
        this.$options = options;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per continuation keeps coroutine state apart while reusing every captured
        // value.
        return new NestedSetLambda(this.$firestoreHolder, this.$collection, this.$documentId, this.$subCollection, this.$subDocumentId, this.$value, this.$options, this.$onFailure, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NestedSetLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume; otherwise obj is not used.
        ResultKt.throwOnFailure(obj);
        // Inside the try, a ClassCastException from the FirebaseFirestore cast is handled like any
        // other thrown exception.
        try {
            ((FirebaseFirestore) this.$firestoreHolder.getFirestore()).collection(this.$collection).document(this.$documentId).collection(this.$subCollection).document(this.$subDocumentId).set(this.$value, this.$options)
                    .addOnFailureListener(exception -> this.$onFailure.invoke(exception));
        } catch (Exception e) {
            this.$onFailure.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
