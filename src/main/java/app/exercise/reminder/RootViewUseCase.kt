/*
 * Chooses the root view: LoggedIn when the goals repository returns a non-empty list, and
 * Onboarding for both a null and an empty result. After choosing, it sets the auth gate's
 * loginRequired flag to true whichever view was picked.
 */
package app.exercise.reminder

import app.auth2.AuthGate
import app.auth3.GoalsRepository
import startup.RootView
import timber.log.Timber

class RootViewUseCase(
    private val goalsRepository: GoalsRepository,
    private val getRootViewSplashScreenTask: AuthGate,
) {

    private suspend fun hasAnyGoals(): Boolean {
        val goals = goalsRepository.getGoals()
        return !goals.isNullOrEmpty()
    }

    suspend fun resolveRootView(): RootView {
        val rootView = if (hasAnyGoals()) {
            // if any goals are available user has signed up
            RootView.LoggedIn
        } else {
            RootView.Onboarding
        }
        Timber.d(
            "Root view to show = $rootView"
        )
        // signal the splash screen task
        getRootViewSplashScreenTask.loginRequired.value = true

        return rootView
    }
}
