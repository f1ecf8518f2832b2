/*
 * Handles the legacy Google sign-in ActivityResult by marking Google as loading, converting the
 * result through the use case, and passing it to handleSignInResult.
 */
package login.signin.events

import androidx.activity.result.ActivityResult
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

suspend fun LoginViewModel.handleGoogleLegacySignInResult(result: ActivityResult){
        updateState(stateHandler.googleLoading(stateFlow.value))
        val signInResult = handleGoogleLegacyResultUseCase(result)
        handleSignInResult(signInResult)
    }
