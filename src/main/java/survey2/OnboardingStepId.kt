package survey2

/** Which survey a set of questions makes up; [id] names it in analytics and stored answers. */
enum class OnboardingStepId(val id: String) {
    Onboarding("onboarding"),
    OnboardingSleepBetter("onboarding_sleep_better"),
    OnboardingReduceStress("onboarding_reduce_stress"),
    OnboardingEatWell("onboarding_eat_well"),
    OnboardingFocus("onboarding_focus"),
    OnboardingQuitAnyHabit("onboarding_quit_any_habit"),
    OnboardingQuitSmoking("onboarding_quit_smoking"),
    OnboardingQuitVaping("onboarding_quit_vaping"),
    DeleteAccount("delete_account"),
}
