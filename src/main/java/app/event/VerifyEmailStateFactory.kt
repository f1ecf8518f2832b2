/*
 * Makes a copy of a verify-email state with the error cleared and every other field kept.
 */
package app.event

import app.config2.AppBuildConfig

class VerifyEmailStateFactory(val appBuildConfig: AppBuildConfig) {
    fun reset(state: VerifyEmailState): VerifyEmailState {
        return state.copy(
            error = null,
        )
    }
}
