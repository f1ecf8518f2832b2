/*
 * Copies six navigation values out of a captured object, hands them to SettingsOwner.saveSettings,
 * then calls the onSaved callback, all as the body of a Kotlin suspend lambda. invoke creates a
 * copy bound to the caller's continuation and runs invokeSuspend on it. With no suspension point,
 * the save and the callback both finish in that single call, and the result is Unit.
 */
package coroutines.actions;

import settings.SettingsOwner;

import files.AppFilesDirs;

import app.navigation2.NavigateToArmInstructions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSettingsLambda extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onSaved;
    public final AppFilesDirs $settings;
    public final SettingsOwner $settingsOwner;

    /**
     * The arity 2 matches Function2 (scope and continuation); the three captured values are stored
     * unchanged for create to pass on.
     */
    public SaveSettingsLambda(SettingsOwner settingsOwner, AppFilesDirs settings, Function0<Unit> onSaved, Continuation continuation) {
        super(2, continuation);
        this.$settingsOwner = settingsOwner;
        this.$settings = settings;
        this.$onSaved = onSaved;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveSettingsLambda(this.$settingsOwner, this.$settings, this.$onSaved, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveSettingsLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Although it is typed as AppFilesDirs, the captured object must be a
        // NavigateToArmInstructions, because each field read below casts to it; any other type
        // raises ClassCastException before anything is saved.
        AppFilesDirs settings = this.$settings;
        String exerciseId = ((NavigateToArmInstructions) settings).exerciseId;
        String variantId = ((NavigateToArmInstructions) settings).variantId;
        Boolean isInteractive = ((NavigateToArmInstructions) settings).isInteractive;
        Boolean isInvite = ((NavigateToArmInstructions) settings).isInvite;
        Boolean isOnboarding = ((NavigateToArmInstructions) settings).isOnboarding;
        Boolean isGetStarted = ((NavigateToArmInstructions) settings).isGetStarted;
        // The Boolean values are passed as objects, so a null in any of them reaches saveSettings
        // unchanged.
        this.$settingsOwner.saveSettings(exerciseId, variantId, isInteractive, isInvite, isOnboarding, isGetStarted);
        // Called only after saveSettings returns normally; if saving throws, the callback is
        // skipped.
        this.$onSaved.invoke();
        return Unit.INSTANCE;
    }
}
