/*
 * Decides a user's subscription from Firestore permissions. Any active permission stores and
 * returns a fixed lifetime subscription. No permission revokes a stored Firestore-sourced
 * subscription. Otherwise the stored subscription is returned unchanged.
 */
package app.account.session

import androidx.datastore.core.DataStore
import app.session.UserRepository
import java.io.File
import kotlinx.coroutines.flow.first
import timber.log.Timber
import subscription.Subscription
import subscription.SubscriptionSource
import app.exercise.model.UserAccount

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

    suspend fun syncLifetimeSubscription(user: UserAccount?): Subscription? {
        // A null user or a null uid returns null without reading or writing the store.
        if (user == null) return null
        val userId = user.uid ?: return null

        // Fetch the user's permissions to determine if the subscription is valid or not
        val permissions: List<Any?>? = try {
            userFirestoreDataSource.fetchActivePermissions(userId)
        } catch (e: Exception) {
            Timber.e(e, "Error when retrieving Firestore activePermissions field")
            // A failed fetch counts the same as having no permissions, so it can also revoke a
            // stored Firestore subscription.
            null
        }

        // If there's any active permissions, the subscription is valid
        val permissionIsValid = !permissions.isNullOrEmpty()

        if (permissionIsValid) {
            Timber.i("User has a valid Firestore permission")
            subscriptionStore.updateData { lifetimeSubscription }
            return lifetimeSubscription
        }

        Timber.i("User does not have a permission from Firestore")

        // If there's a stored Firestore subscription, revoke
        val fetchedSubscription = subscriptionStore.data.first()
        // Only a subscription whose source is Firestore is revoked. One from another source, or
        // null, is returned as it is.
        if (fetchedSubscription?.source == SubscriptionSource.Firestore) {
            clearFirestoreSubscription()
            return null
        }

        Timber.d("Continuing fetch with originally stored subscription: $fetchedSubscription")
        return fetchedSubscription
    }

    suspend fun clearFirestoreSubscription() {
        Timber.i("Clearing Firestore permission user subscription from DataStore")
        subscriptionStore.updateData { null }
        // The DataStore is emptied before storeFile is deleted. The Boolean result of delete is
        // ignored.
        storeFile.delete()
    }
}
