package ui.events;

import Zi.H_2;

import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the view model's current destination value into its onboarding
 * repository and then completes with Unit.a.
 */
public final class GoalSurveyEventCollector extends wh.i_2 implements Function2 {
   public final OnboardingGoalSurveyViewModel viewModel;

   public GoalSurveyEventCollector(OnboardingGoalSurveyViewModel viewModel, uh.a_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final uh.a_2 create(Object value, uh.a_2 continuation) {
      return new GoalSurveyEventCollector(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((GoalSurveyEventCollector)this.create((H_2)scope, (uh.a_2)continuation)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
      qh.k_2.b(result);
      // The destination value is read when the body runs, not when the instance is created.
      this.viewModel.onboardingRepository.update(this.viewModel.destination.value);
      return Unit.a;
   }
}
