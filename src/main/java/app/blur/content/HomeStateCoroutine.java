package app.blur.content;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.content2.Z_2;
import app.ui.content2.g0_2;
import app.ui.content2.w0_2;

/**
 * This coroutine body never suspends: one invokeSuspend call does all the work and returns Unit.a.
 */
public final class HomeStateCoroutine extends wh.i_2 implements Function2 {
    public final Z_2 state;
    public final w0_2 repository;
    public final g0_2 scope;

    public HomeStateCoroutine(Z_2 arg_state, w0_2 arg_repository, g0_2 arg_scope, uh.a_2 arg_completion) {
        this.state = arg_state;
        this.repository = arg_repository;
        this.scope = arg_scope;
        super(2, arg_completion);
    }

    @Override
    public final uh.a_2 create(Object object, uh.a_2 completion) {
        // The received object is ignored. Each start copies the three captured values into a fresh
        // instance.
        return new HomeStateCoroutine(this.state, this.repository, this.scope, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HomeStateCoroutine)this.create((H_2)object, (uh.a_2)object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        // Runs on the resume value before any state is touched.
        qh.k_2.b(object);
        PaddingValuesInsets paddingValuesInsets = new PaddingValuesInsets(this.scope);
        z.a_2 combinedInsets = new z.a_2(this.repository, paddingValuesInsets);
        // Each run stores a new combined value and replaces whatever the state held before.
        this.state.a.setValue(combinedInsets);
        return Unit.a;
    }
}
