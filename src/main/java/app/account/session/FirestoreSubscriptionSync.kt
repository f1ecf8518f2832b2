package app.account.session

import androidx.datastore.core.DataStore
import app.session.UserRepository
import java.io.File
import kotlinx.coroutines.flow.first
import logging.Logger2
import subscription.Subscription
import subscription.SubscriptionSource
import user.CloudUser

/**
 * Keeps the stored subscription in step with the user's Firestore permissions.
 */
class FirestoreSubscriptionSync(
    private val userFirestoreDataSource: UserRepository,
    private val storeFile: File,
    private val subscriptionStore: DataStore<Subscription?>
) {
    private val lifetimeSubscription = Subscription(
        name = "Lifetime",
        source = SubscriptionSource.Firestore,
        skuId = "firestore_lifetime",
        price = 0,
        currency = "USD"
    )

    /**
     * Returns null when there is no user or no uid.
     */
    suspend fun syncLifetimeSubscription(user: CloudUser?): Subscription? {
        if (user == null) return null
        val userId = user.uid ?: return null

        // Fetch the user's permissions to determine if the subscription is valid or not
        val permissions: List<Any?>? = try {
            // A failed fetch leaves permissions null, which counts as no permission, so a stored
            // Firestore subscription is revoked.
            userFirestoreDataSource.fetchActivePermissions(userId)
        } catch (e: Exception) {
            Logger2.error("Error when retrieving Firestore activePermissions field", e)
            null
        }

        // If there's any active permissions, the subscription is valid
        val permissionIsValid = !permissions.isNullOrEmpty()

        if (permissionIsValid) {
            Logger2.info("User has a valid Firestore permission")
            // Overwrites any stored subscription, whatever its source.
            subscriptionStore.updateData { lifetimeSubscription }
            return lifetimeSubscription
        }

        Logger2.info("User does not have a permission from Firestore")

        // If there's a stored Firestore subscription, revoke
        val fetchedSubscription = subscriptionStore.data.first()
        // Only a Firestore-sourced entry is revoked. A subscription from any other source is
        // returned unchanged.
        if (fetchedSubscription?.source == SubscriptionSource.Firestore) {
            clearFirestoreSubscription()
            return null
        }

        Logger2.debug("Continuing fetch with originally stored subscription: $fetchedSubscription")
        return fetchedSubscription
    }

    suspend fun clearFirestoreSubscription() {
        Logger2.info("Clearing Firestore permission user subscription from DataStore")
        // Clears the DataStore value before deleting storeFile.
        subscriptionStore.updateData { null }
        storeFile.delete()
    }
}
