/*
 * Starts one array-union update on a DocumentReference from a suspend lambda and returns Unit
 * without waiting for it. arrayUnion adds $value only when no equal element is already present, so
 * repeating a call leaves the array unchanged, and a field that is missing or not an array is
 * replaced by an array holding just $value. update itself fails when the document does not exist.
 */
package app.session;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adds a single value to the array field named by $collection of $writer (FieldValue.arrayUnion).
 * Failures go to $onFailure.
 */
public final class WriteDocumentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ DocumentReference $writer;
    public final /* synthetic */ String $collection;
    public final /* synthetic */ Object $value;
    public final /* synthetic */ Function1 $onFailure;

    public WriteDocumentLambda(DocumentReference documentReference, String collection, Object value, Function1 onFailure, Continuation continuation) {
        // Arity 2 covers the receiver and continuation of invoke.
        super(2, continuation);
        this.$writer = documentReference;
        this.$collection = collection;
        this.$value = value;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriteDocumentLambda(this.$writer, this.$collection, this.$value, this.$onFailure, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteDocumentLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function1 function1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; otherwise obj is unused.
        ResultKt.throwOnFailure(obj);
        try {
            DocumentReference documentReference = this.$writer;
            String collection = this.$collection;
            // An explicit one-element array keeps $value a single element even when it is itself
            // an Object[], which would otherwise be taken as the varargs array.
            Object[] values = {this.$value};
            FieldValue fieldValue = FieldValue.arrayUnion(values);
            documentReference.update(collection, fieldValue).addOnFailureListener(e -> this.$onFailure.invoke(e));
        } catch (Exception e) {
            function1 = this.$onFailure;
            function1.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
