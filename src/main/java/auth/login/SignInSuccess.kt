package auth.login

import app.exercise.model.User

// Sign-in was fully successful
data class SignInSuccess(val user: User) : SignInResult() {
    /**
     * Prints as Success(user=...) instead of the default SignInSuccess(...) data class form.
     */
    override fun toString(): String = "Success(user=$user)"
}
