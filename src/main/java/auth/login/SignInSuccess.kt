package auth.login

import app.exercise.model.UserAccount

// Sign-in was fully successful
data class SignInSuccess(val user: UserAccount) : SignInResult() {
    /**
     * Prints as Success(user=...) instead of the default SignInSuccess(...) data class form.
     */
    override fun toString(): String = "Success(user=$user)"
}
