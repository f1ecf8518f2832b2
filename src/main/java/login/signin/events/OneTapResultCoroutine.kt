/*
 * Handles the One Tap ActivityResult by marking Google as loading, converting it through
 * handleGoogleOneTapResultUseCase, and passing the outcome to handleSignInResult.
 */
package login.signin.events

import androidx.activity.result.ActivityResult
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

suspend fun LoginViewModel.handleOneTapSignInResult(result: ActivityResult){
        updateState(stateHandler.googleLoading(stateFlow.value))
        val signInResult = handleGoogleOneTapResultUseCase(result)
        handleSignInResult(signInResult)
    }
