/*
 * Kotlin suspend-lambda body started in a coroutine scope. invoke first calls create to get a
 * fresh copy bound to the given continuation, then runs invokeSuspend on that copy. invokeSuspend
 * performs one repository write and returns Unit.INSTANCE directly, so it finishes without
 * suspending.
 */
package ui.events;

import kotlinx.coroutines.CoroutineScope;

import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the view model's current destination value into its onboarding
 * repository and then completes with Unit.INSTANCE.
 */
public final class GoalSurveyEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final OnboardingGoalSurveyViewModel viewModel;

   /**
    * The 2 given to the superclass matches the two arguments invoke takes, scope and continuation.
    */
   public GoalSurveyEventCollector(OnboardingGoalSurveyViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // Each start gets a new instance that shares the same viewModel, so no lambda state carries
      // over between runs.
      return new GoalSurveyEventCollector(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The casts require a CoroutineScope and a Continuation; any other argument throws
      // ClassCastException before the repository is touched.
      return ((GoalSurveyEventCollector)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the continuation resumed with a failure Result, this rethrows it, so saveGoal never
      // runs after an upstream error.
      kotlin.ResultKt.throwOnFailure(result);
      this.viewModel.getOnboardingRepository().saveGoal(this.viewModel.getDestination().getGoalId());
      return Unit.INSTANCE;
   }
}
