package trial

/** The trial reactivation (full access for the trial), under the name the view-model DI builds it by. */
typealias TrialStore = usecase.GetFullAccessToTrialUseCase
