/*
 * Suspend lambda that starts a new coroutine in the view model's own viewModelScope, running a
 * LaunchBody built from the view model and the captured Assessment. It then returns Unit at once,
 * so its own body never suspends. The launched work belongs to the view model's scope rather than
 * to the caller's. create copies both captured values into a fresh instance for each run, and
 * invoke resumes that copy with Unit.
 */
package callbacks;

import androidx.lifecycle.ViewModelKt;

import app.exercise.model.Assessment;

import com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import launcher.CoroutineLauncher;

import onboardingactions.LaunchBody;

public final class OnboardingEndViewModelAction extends SuspendLambda implements Function2 {
    public final OnboardingEndViewModel $viewModel;
    public final Assessment $navigator;

    public OnboardingEndViewModelAction(OnboardingEndViewModel onboardingEndViewModel, Assessment assessment, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = onboardingEndViewModel;
        this.$navigator = assessment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingEndViewModelAction(this.$viewModel, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OnboardingEndViewModelAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingEndViewModel onboardingEndViewModel = this.$viewModel;
        // getClass() throws a NullPointerException here if the view model is null, so nothing is
        // launched in that case.
        onboardingEndViewModel.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(onboardingEndViewModel), null, null, new LaunchBody(onboardingEndViewModel, this.$navigator, null), 3);
        return Unit.INSTANCE;
    }
}
