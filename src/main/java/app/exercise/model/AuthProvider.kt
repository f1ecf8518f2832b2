package app.exercise.model

/** How an account signs in; [method] names it in analytics ("user_signed_up_with_google"). */
enum class AuthProvider(val method: String) {
    Google("google"),
    Email("email"),
}
