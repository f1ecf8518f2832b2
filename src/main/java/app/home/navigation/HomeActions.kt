package app.home.navigation

/** The user taps "add" to add exercises. */
object AdditionClick : HomeViewEvent()

/** The user opens the exercise collection (the breathing entry). */
object ExerciseCollectionClick : HomeViewEvent()

/** The user opens the moments (the quick-relief entry). */
object MomentsClick : HomeViewEvent()

/** The user opens what's new. */
object WhatsNewClick : HomeViewEvent()

/** The user opens the favourites. */
object FavoritesClick : HomeViewEvent()

/** The user opens the reminders. */
object RemindersClick : HomeViewEvent()

/** The user taps the subscription prompt. */
object SubscriptionClick : HomeViewEvent()

/** The user dismisses the subscription (trial) prompt. */
object SubscriptionPromptDismissed : HomeViewEvent()

/** The user taps the trial offer. */
object TrialClick : HomeViewEvent()

/** The screen has carried out the pending navigation. */
object NavigationHandled : HomeViewEvent()

/** The user's subscription became premium. */
object PremiumEnabled : HomeViewEvent()

/** The user's subscription is no longer premium. */
object PremiumDisabled : HomeViewEvent()

/** The screen asks for fresh data (for example when it comes back to the front). */
object RefreshRequested : HomeViewEvent()

/** The breathing entry of the goal section opens the exercise collection. */
val BreathingItemAction: HomeViewEvent = ExerciseCollectionClick

/** The quick-relief entry of the goal section opens the moments. */
val QuickReliefItemAction: HomeViewEvent = MomentsClick
