/*
 * Combines two sources of window insets and stores the result. invoke builds a fresh copy through
 * create with the given continuation and runs invokeSuspend on it. invokeSuspend turns the
 * PaddingValues in scope into WindowInsets, unions them with repository and sets the outcome on
 * state.
 */
package app.blur.content;

import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * This coroutine body never suspends: one invokeSuspend call does all the work and returns Unit.
 */
public final class HomeStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableWindowInsets state;
    public final WindowInsets repository;
    public final PaddingValues scope;

    public HomeStateCoroutine(MutableWindowInsets arg_state, WindowInsets arg_repository, PaddingValues arg_scope, Continuation arg_completion) {
        super(2, arg_completion);
        this.state = arg_state;
        this.repository = arg_repository;
        this.scope = arg_scope;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // The copy carries the same three references, so every run updates the same
        // MutableWindowInsets.
        return new HomeStateCoroutine(this.state, this.repository, this.scope, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HomeStateCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before any insets change.
        ResultKt.throwOnFailure(object);
        WindowInsets paddingValuesInsets = WindowInsetsKt.asInsets(this.scope);
        // union keeps the larger value on each side: left 8 from repository and left 16 from the
        // padding yield left 16.
        WindowInsets combinedInsets = WindowInsetsKt.union(this.repository, paddingValuesInsets);
        this.state.setInsets(combinedInsets);
        return Unit.INSTANCE;
    }
}
