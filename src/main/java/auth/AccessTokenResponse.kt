/*
 * Access token paired with its lifetime, given in whole seconds.
 */
package auth

data class AccessTokenResponse(
    val accessToken: String,
    val secondsToExpire: Int
)
