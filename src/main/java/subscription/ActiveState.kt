package subscription

/**
 * Whether the user's subscription gives access: active, none, or a trial whose renewal was
 * cancelled.
 */
enum class ActiveState {
    Active,
    Inactive,
    InactiveTrialCancelled,
}
