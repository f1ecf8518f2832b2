package app.payments.model

/**
 * One value proposition of the paywall (PaymentsViewState.valueProps).
 */
class ExerciseValue
