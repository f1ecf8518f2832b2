/*
 * Bundles the application context and auth repository for gift link code.
 */
package app.gift.link

import android.content.Context
import app.auth3.AuthRepository

class GiftLinkDependencies(
    val appContext: Context,
    val authRepository: AuthRepository
)
