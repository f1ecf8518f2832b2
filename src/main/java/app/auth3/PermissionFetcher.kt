/*
 * Loads the subscriber for the signed-in user, records its id and turns its entitlements into
 * permission entitlements tagged with that subscriber's id; every exception, including a missing
 * user or identifier, ends as ErrorState.
 */
package app.auth3

import app.exercise.model.UserAccount
import app.exercise.model.withSubscriberId
import app.result.ErrorState
import app.result.LoadState
import app.result.SuccessState
import com.zalvara.reverihealth.core.exception.UserIdNotAvailable
import io.evvetia.androidsdk.model.Permission

internal class PermissionFetcher(
    private val user: UserAccount?,
    private val repository: SubscriptionRepository2
) {
    suspend fun fetch(): LoadState {
        return try {
            val value =
                user ?: throw UserIdNotAvailable
            val setSuccess =
                value.setSuccess ?: throw UserIdNotAvailable
            val execute = repository.evvetiaInteractor.loadSubscriber(setSuccess)
            // Saved before mapping, so a mapping failure still leaves the id stored.
            repository.saveSubscriberId(execute, value)
            SuccessState(execute.entitlements.map { permission: Permission -> repository.mapPermissionToEntitlement.toPermissionEntitlement(permission).withSubscriberId(execute.getGrey()) })
        } catch (e: Exception) {
            ErrorState(e)
        }
    }
}
