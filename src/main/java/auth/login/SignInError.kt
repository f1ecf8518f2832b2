package auth.login

/// An error occurred during sign-in
data class SignInError(val error: Exception) : SignInResult() {
    /**
     * Prints as Error(error=...) instead of the default SignInError(...) data class form.
     */
    override fun toString(): String = "Error(error=$error)"
}
