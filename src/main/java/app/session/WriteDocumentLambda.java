package app.session;

import java.util.Arrays;

import c6.f_2;
import c6.l_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands a single value, wrapped in a one-element list, plus the collection string to $writer.e.
 * Failures go to $onFailure.
 */
public final class WriteDocumentLambda extends SuspendLambda implements Function2 {
    public final /* synthetic */ f_2 $writer;
    public final /* synthetic */ String $collection;
    public final /* synthetic */ Object $value;
    public final /* synthetic */ Function1 $onFailure;

    public WriteDocumentLambda(f_2 documentReference, String collection, Object value, Function1 onFailure, Continuation continuation) {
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
        // Each invoke builds a fresh copy through create, so captured values are reused, never
        // mutated.
        return ((WriteDocumentLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function1 function1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the try, so $onFailure never sees it.
        ResultKt.throwOnFailure(obj);
        try {
            f_2 documentReference = this.$writer;
            String collection = this.$collection;
            Object[] values = {this.$value};
            l_2 fieldValue = new l_2(Arrays.asList(values));
            documentReference.e(fieldValue, collection);
        } catch (Exception e) {
            function1 = this.$onFailure;
            function1.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
