/*
 * Suspend lambda that receives a CoroutineScope and starts five sync jobs in it through
 * CoroutineLauncher.launch. All five share the one variant provider given at construction. create
 * copies the provider into a fresh instance bound to the scope, and invoke runs that copy at once.
 */
package app.startup2;

import variants.GuidedExperienceVariantProvider;

import scopes.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import continuations.Continuation2;

import launcher.CoroutineLauncher;

import suspendstate.CoroutineSingletons;

import suspension.SuspendLambda;

public final class StartupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold one.
     */
    public Object scope;
    public final GuidedExperienceVariantProvider sessionStore;

    public StartupCoroutine(GuidedExperienceVariantProvider sessionStore, Continuation2 completion) {
        super(2, completion);
        this.sessionStore = sessionStore;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        StartupCoroutine copy = new StartupCoroutine(sessionStore, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((StartupCoroutine) create((CoroutineScope) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        GuidedExperienceVariantProvider provider;
        // The launch calls are made in source order, ProfileSettingsSync first and DeviceSyncJob
        // last. The value returned by the final launch becomes the result of invokeSuspend.
        CoroutineLauncher.launch(coroutineScope, null, null, new ProfileSettingsSync(provider = sessionStore, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new TrackerSyncJob(provider, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ReminderSyncJob(provider, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new GoalSyncJob(provider, null), 3);
        return CoroutineLauncher.launch(coroutineScope, null, null, new DeviceSyncJob(provider, null), 3);
    }
}
