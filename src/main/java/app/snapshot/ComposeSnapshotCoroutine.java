/*
 * Coroutine that connects a ComposeView to the snapshot flow held by a SnapshotChannelHolder. Its
 * body combines the holder's flow with the view and maps the result through a BitmapCollector that
 * wraps the caller's block. It then passes that pipeline, together with the scope it was started
 * in, on to a further call. create copies the holder, view and block into each new instance, and
 * records the scope on it.
 */
package app.snapshot;

import app.feature.flow.FlowMapper;
import app.sync.SyncSession;
import app.ui.compose.CombineFlowBuilder;

import androidx.compose.ui.platform.ComposeView;

import cj.A_2;
import cj.i0_2;
import cj.o_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import v7.l_2;

public final class ComposeSnapshotCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create to the CoroutineScope this coroutine runs in, then read back at the start of
     * invokeSuspend.
     */
    public Object scope;
    public final Function2 block;
    public final SnapshotChannelHolder holder;
    public final ComposeView view;

    public ComposeSnapshotCoroutine(SnapshotChannelHolder snapshotChannelHolder, ComposeView composeView, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.holder = snapshotChannelHolder;
        this.view = composeView;
        this.block = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ComposeSnapshotCoroutine composeSnapshotCoroutine = new ComposeSnapshotCoroutine(this.holder, this.view, this.block, continuation);
        composeSnapshotCoroutine.scope = obj;
        return composeSnapshotCoroutine;
    }

    @Override
    public final Object invoke(Object value1, Object continuation) {
        return ((ComposeSnapshotCoroutine) this.create((CoroutineScope) value1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Build the snapshot flow for the view and collect it in the given scope
        i0_2 flow = this.holder.flow;
        CombineFlowBuilder builder = new CombineFlowBuilder(4, flow, this.view);
        Function2 block;
        // The block is copied into a local, so the collector and the sync session below share the
        // same function.
        BitmapCollector collector = new BitmapCollector(block = this.block, null);
        FlowMapper mapper = new FlowMapper(builder, collector, 4);
        // The sync session gets the same caller block as the collector, with no continuation.
        SyncSession sync = new SyncSession(block, null, 2);
        A_2 goals = new A_2(mapper, sync);
        l_2.m4(coroutineScope, null, null, new o_2(goals, null), 3);
        // The body contains no suspension point, so the coroutine completes as soon as the
        // pipeline has been handed on.
        return Unit.INSTANCE;
    }
}
