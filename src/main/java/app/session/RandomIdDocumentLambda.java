/*
 * Writes $data with $options to one document of the captured collection, waits for the write, and
 * returns the document id, or null when anything throws, after handing the exception to
 * $onFailure. A non-blank $documentId picks the document; otherwise the id is built locally before
 * writing. Tasks.await throws on the Android main thread, which would land in the catch and return
 * null, so this body needs a background thread.
 */
package app.session;

import java.security.SecureRandom;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RandomIdDocumentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $documentId;
    public final /* synthetic */ CollectionReference $store;
    public final /* synthetic */ Object $data;
    public final /* synthetic */ SetOptions $options;
    public final /* synthetic */ Function1 $onFailure;

    /**
     * Parameters come in a different order than the fields: collection, options, data, id,
     * continuation, callback; create passes them in that same order.
     */
    public RandomIdDocumentLambda(CollectionReference collectionReference, SetOptions options, Object data, String documentId, Continuation continuation, Function1 onFailure) {
        super(2, continuation);
        this.$documentId = documentId;
        this.$store = collectionReference;
        this.$data = data;
        this.$options = options;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RandomIdDocumentLambda(this.$store, this.$options, this.$data, this.$documentId, continuation, this.$onFailure);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RandomIdDocumentLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String createdId;
        Function1 function1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CollectionReference collectionReference = this.$store;
        String requestedId = this.$documentId;
        try {
            DocumentReference documentReference;
            // Null, empty or whitespace-only ids, such as "  ", all fall through to the generated
            // branch.
            if (requestedId != null && !StringsKt.isBlank(requestedId)) {
                documentReference = collectionReference.document(requestedId);
            } else {
                // No usable id given: generate a random 20-character document id
                SecureRandom random = new SecureRandom();
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < 20; index++) {
                    // The alphabet has 62 characters, so nextInt(62) indexes 0 to 61 uniformly,
                    // giving 62^20 possible ids.
                    builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
                }
                documentReference = collectionReference.document(builder.toString());
            }
            // await rethrows the write's failure wrapped in ExecutionException, so a failed set
            // reaches the catch instead of returning an id.
            Tasks.await(documentReference.set(this.$data, this.$options));
            createdId = documentReference.getId();
        } catch (Exception e) {
            function1 = this.$onFailure;
            function1.invoke(e);
            createdId = null;
        }
        // The caller receives the String id or null, never Unit.
        return createdId;
    }
}
