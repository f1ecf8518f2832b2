/*
 * Keeps the user's subscription in a DataStore and derives access state from it, syncing it from
 * Firestore and the Evvetia billing SDK. fetchUserSubscription first asks Firestore for a lifetime
 * subscription, then applies any license key stored for the user, then reads Evvetia permissions
 * and maps the first one, plus a Play Store SKU when there is one, into a Subscription that it
 * writes to the store. Purchases go through purchaseSubscription, which changeSubscription and
 * updateSubscriptionPlan reuse with a SubscriptionUpdate built from the cached subscription's
 * skuId. A completed purchase is mapped back into the store, and its subscriber id and trial
 * purchase info are written to Firestore. clearSubscription empties the store, deletes storeFile
 * and clears the trial access store, and the permission lookup calls it whenever it finds no
 * active subscription.
 */
package app.auth3

import android.app.Activity
import androidx.datastore.preferences.core.edit
import app.account.session.FirestoreSubscriptionInteractor
import androidx.datastore.core.DataStore
import app.analytics.SubscriptionAnalyticsHandler
import app.analytics.events.EventName
import app.analytics.events.SubscriptionReactivated
import app.billing.mapping.MappingFunction
import app.billing.mapping.PermissionAndSku
import app.billing.mapping.PurchaseMapper
import app.billing.mapping.SkuMapper
import app.billing2.EvvetiaInteractor
import app.billing2.GuestPassOffering
import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import app.exercise.model.Permission2
import app.exercise.model.PurchaseInfo
import app.exercise.model.SkuStore
import app.exercise.model.UserAccount
import timber.log.Timber
import app.remoteconfig.FeatureFlagRepository
import app.result.ErrorState
import app.result.LoadState
import app.result.Loading
import app.result.SuccessState
import app.session.FirestoreExceptionMapper
import app.session.UserFirestoreDataSource
import app.trialaccess.TrialAccessStore
import com.zalvara.reverihealth.core.database.entity.PurchaseInfoEntity
import com.zalvara.reverihealth.core.exception.NoSkusFound
import com.zalvara.reverihealth.core.exception.PurchaseCancelled
import com.zalvara.reverihealth.core.exception.UserIdNotAvailable
import io.evvetia.androidsdk.model.Permission
import io.evvetia.androidsdk.model.ReplacementMode
import io.evvetia.androidsdk.model.Sku
import io.evvetia.androidsdk.model.SubscriptionUpdate
import io.evvetia.androidsdk.model.Transaction
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import subscription.ActiveState
import subscription.Subscription
import subscription.SubscriptionSource
import subscription2.PermissionsAndSubscriberId

/**
 * Serves two repository interfaces with one set of members. subscriptionStore is the stored state
 * that every flow here reads, and only fetchUserSubscription, mapTransactionToSubscription and
 * clearSubscription write to it.
 */
class SubscriptionRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val storeFile: File,
    val evvetiaInteractor: EvvetiaInteractor,
    private val firestoreSubscriptionInteractor: FirestoreSubscriptionInteractor,
    private val subscriptionStore: DataStore<Subscription?>,
    private val userFirestoreDataSource: UserFirestoreDataSource,
    val mapSkuToPaymentProduct: SkuMapper,
    private val mapEvvetiaPermissionToPermission: MappingFunction,
    private val mapPermissionAndSkuToSubscription: PurchaseMapper,
    private val mapTransactionToPermissionsAndSubscriberId: MappingFunction,
    private val mapPurchaseInfoEntityToPurchaseInfo: MappingFunction,
    private val subscriptionRepositoryAnalyticsHandler: SubscriptionAnalyticsHandler,
    private val mapMembershipTypeToRetainEvvetiaOffering: MappingFunction,
    private val trialAccessStore: TrialAccessStore,
    private val featureFlagRepository: FeatureFlagRepository
) : SubscriptionRepositoryInterface, repository.SubscriptionRepository {

    // ------------------ Public State ------------------
    override val subscription: Flow<Subscription?> = subscriptionStore.data
    /**
     * Both branches wrap the stored value in SuccessState, so this flow never emits Loading or
     * ErrorState. The trial value is not read, but combining with it means nothing is emitted
     * until the trial store has emitted too, and each change there re-emits the same subscription.
     */
    override val subscriptionState: Flow<LoadState<Subscription?>> =
        combine(subscription, trialAccessStore.data) { sub, trialSkus ->
            when {
                sub != null -> SuccessState(sub)
                else -> SuccessState(null)
            }
        }

    /** The stored subscription, as the flows built on it name it. */
    override val subscriptionFlow: Flow<Subscription?> get() = subscription

    /**
     * Whether the subscription gives access. A trial whose renewal was cancelled loses it only
     * while the remote flag says so and the user did not choose to keep full access.
     */
    override val subscriptionStateFlow: Flow<ActiveState> =
        combine(subscription, trialAccessStore.data) { sub, hasFullAccessToTrial ->
            when {
                sub == null -> ActiveState.Inactive
                // The flag's current value is read only when one of the two stores emits, so a
                // change to the flag on its own does not produce a new ActiveState.
                featureFlagRepository.isTrialCancellationEnabled.value && !hasFullAccessToTrial &&
                    sub.isValidTrialButCancelled -> ActiveState.InactiveTrialCancelled
                else -> ActiveState.Active
            }
        }

    // ------------------ Fetch or Sync ------------------
    override suspend fun fetchUserSubscription(currentAccount: UserAccount?): Subscription? {
        Timber.i("Starting to fetch the user Subscription data")
        val firestoreSub =
            firestoreSubscriptionInteractor.syncLifetimeSubscription(currentAccount)
        // A subscription whose source is Firestore is returned as is. The license key and the
        // Evvetia permission lookup are skipped for it, and the DataStore is not written.
        if (firestoreSub?.source == SubscriptionSource.Firestore) return firestoreSub

        // Runs before the permission lookup, so any license it connects is already in place when
        // the permissions are read.
        applyLicenseKey(currentAccount)

        // This block either yields the first permission or leaves the method early with null or
        // the cached subscription.
        val listPermissions = try {
            // Fetch permissions on IO thread
            val loadState: LoadState<List<Permission2>> = withContext(ioDispatcher) {
                // Only a UserIdNotAvailable error keeps its type; any other error becomes Loading.
                // first() takes the flow's first emission, so if the first thing emitted is a
                // loading or other error state, the cached subscription is returned.
                evvetiaInteractor.deprecatedPermissions.map { permissionState ->
                    when (permissionState) {
                        is SuccessState -> SuccessState(permissionState.data)

                        is ErrorState -> when (permissionState.exception) {
                            is UserIdNotAvailable -> ErrorState(UserIdNotAvailable)
                            else -> Loading
                        }

                        else -> Loading
                    }
                }.first()
            }
            // The outcomes are: success with an empty list, or UserIdNotAvailable, clears the
            // store and returns null; any other state returns the current cached value unchanged
            // and writes nothing.
            when (loadState) {
                is SuccessState -> loadState.data.firstOrNull()
                    ?: run {
                        Timber.i("The logged in user does not have an active subscription")
                        clearSubscription()
                        return null
                    }

                is ErrorState -> {
                    when (loadState.exception) {
                        is UserIdNotAvailable -> {
                            Timber.i("The logged in user does not have an active subscription")
                            clearSubscription()
                            return null
                        }

                        // Otherwise we return the cached subscription
                        else -> return subscription.first()
                    }
                }

                else -> return subscription.first()
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error when retrieving Evvetia user permissions")
            Timber.i("The logged in user does not have an active subscription")
            clearSubscription()
            return null
        }
        val activeSkus = listPermissions.activeSkusAndStore

        Timber.i("User permissions received: $listPermissions")
        // SKU details are fetched only when the first active SKU belongs to the Play Store.
        // Otherwise, or if the fetch fails, the mapper receives a null SKU and the local title is
        // used.
        val sku: Sku? = try {
            if (activeSkus.firstOrNull()?.store == SkuStore.PlayStore) {
                val skuId = activeSkus.firstOrNull()?.skuId ?: ""
                evvetiaInteractor.fetchSku(skuId)
            } else {
                null
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error when retrieving Evvetia SKU details. Will fallback to local SKU title.")
            null
        }
        val subscription = mapPermissionAndSkuToSubscription.map(
            PermissionAndSku(listPermissions, sku)
        )
        // The mapped value replaces whatever is stored, and the subscription flows above re-emit
        // from it.
        subscriptionStore.updateData { subscription }
        Timber.i("The user has a valid Subscription -> $subscription")
        return subscription
    }

    // ------------------ Product & SKU Handling ------------------

    override suspend fun findSkuDetails(guestPassSku: String): LoadState<PaymentProduct> {
        // Lowercase and trim the SKU
        val formattedSku = guestPassSku.lowercase().trim()

        // Only the first product of the offering is returned. For example, "  GuestPass1 " is
        // looked up as "guestpass1".
        return when (val result = fetchSkus(GuestPassOffering(formattedSku))) {
            is SuccessState -> result.data.firstOrNull()?.let { SuccessState(it) }
                ?: ErrorState(NoSkusFound)

            is ErrorState -> ErrorState(result.exception)

            else -> Loading
        }
    }

    override suspend fun fetchSkus(eventName: EventName): LoadState<List<PaymentProduct>> =
        withContext(ioDispatcher) {
            // Every failure ends as an ErrorState rather than a thrown exception. A null offering
            // and an offering with no SKUs both give NoSkusFound.
            try {
                val offering = evvetiaInteractor.fetchOffering(eventName)
                when {
                    offering != null -> {
                        val allSkus = offering.availableSkus.map(mapSkuToPaymentProduct::map)
                        allSkus
                            .takeIf { it.isNotEmpty() }
                            ?.let { SuccessState(it) }
                            ?: ErrorState(NoSkusFound)
                    }

                    else -> ErrorState(NoSkusFound)
                }
            } catch (e: Exception) {
                ErrorState(e)
            }
        }

    // ------------------ Purchase Flow ------------------
    override suspend fun purchaseSubscription(
        activity: Activity,
        skuId: String,
        userId: String?,
        currentAccount: UserAccount?,
        subscriptionUpdate: SubscriptionUpdate?,
    ): LoadState<Boolean> {
        // Steps run in this order: resolve the SKU, purchase it, map the transaction (which writes
        // the store and the subscriber id), save trial purchase info, then report analytics. An
        // exception at any step skips the steps after it.
        return try {
            // Prefer the SKU cached in the Evvetia SDK, otherwise fetch it
            val sku =
                evvetiaInteractor.getSku(skuId) ?: evvetiaInteractor.fetchSku(skuId) ?: error("SkuNotFound")
            val purchaseSubscription = evvetiaInteractor.purchase(activity, sku, subscriptionUpdate)
            val newSubscription = mapTransactionToSubscription(purchaseSubscription, currentAccount)
            // False when the transaction maps to no subscription, so no trial purchase info is
            // written in that case.
            val isNewSkuFromFreeTrial = newSubscription?.isInTrialPeriod ?: false

            saveNewPurchaseInfo(skuId, isNewSkuFromFreeTrial, currentAccount)

            subscriptionRepositoryAnalyticsHandler.syncPurchase(sku, userId, purchaseSubscription, isNewSkuFromFreeTrial)

            SuccessState(true)
        } catch (e: PurchaseCancelled) {
            SuccessState(false)
        } catch (e: Exception) {
            ErrorState(e)
        }
    }

// ------------------ Subscription Update ------------------

    override suspend fun changeSubscription(
        activity: Activity,
        newSkuId: String,
        currentAccount: UserAccount?,
        replacementMode: ReplacementMode,
    ): LoadState<Boolean> {
        // Reads a single value of the cached subscription. Its skuId becomes the SKU being
        // replaced by newSkuId under the given mode.
        val currentSubscription = subscription.first()
        return if (currentSubscription != null) {
            val subscriptionUpdate = SubscriptionUpdate(currentSubscription.skuId, replacementMode)
            // userId is passed as null, so the analytics sync gets no user id for a plan change.
            purchaseSubscription(activity, newSkuId, null, currentAccount, subscriptionUpdate)
        } else {
            ErrorState(IllegalStateException("No active subscription"))
        }
    }

    /**
     * Buys the cached SKU again, with an update from that SKU to itself.
     */
    override suspend fun updateSubscriptionPlan(
        activity: Activity,
        currentAccount: UserAccount?,
        replacementMode: ReplacementMode,
    ): LoadState<Boolean> {
        val latestCachedSubscription = subscription.first()
        return latestCachedSubscription?.let { sub ->
            val subscriptionUpdate = SubscriptionUpdate(sub.skuId, replacementMode)
            val purchaseResult = purchaseSubscription(
                activity = activity,
                skuId = sub.skuId,
                userId = null,
                currentAccount = currentAccount,
                subscriptionUpdate = subscriptionUpdate
            )
            // The reactivation event is logged only when the purchase completed, not on a
            // cancellation (false) or on an error.
            if (purchaseResult is SuccessState && purchaseResult.data) {
                subscriptionRepositoryAnalyticsHandler.analyticsDispatcher.logEvent(SubscriptionReactivated(sub.skuId))
            }
            purchaseResult
        } ?: ErrorState(IllegalStateException("No active subscription"))
    }

    /**
     * Turns the membership type into an offering event name and loads that offering's products
     * through fetchSkus.
     */
    override suspend fun loadUserData(membershipType: MembershipType): LoadState<List<PaymentProduct>> =
        withContext(ioDispatcher) {
            fetchSkus(mapMembershipTypeToRetainEvvetiaOffering.map(membershipType))
        }

    /**
     * The subscriber id is saved and awaited before the permissions are mapped. Only the first
     * permission becomes a Subscription, built with a null SKU. When the transaction carries no
     * permissions, the result is null and the store is left untouched.
     */
    suspend fun mapTransactionToSubscription(
        transaction: Transaction,
        currentAccount: UserAccount?
    ): Subscription? =
        mapTransactionToPermissionsAndSubscriberId.map(transaction)
            .also { permissionsAndSubscriberId ->
                // Save SubscriberId to User Account in Firestore from purchase
                saveSubscriberId(permissionsAndSubscriberId, currentAccount)
            }
            .all
            .map(mapEvvetiaPermissionToPermission::map)
            .firstOrNull()
            ?.let { permission -> mapPermissionAndSkuToSubscription.map(PermissionAndSku(permission, null)) }
            ?.also { newSubscription -> subscriptionStore.updateData { newSubscription } }

    /**
     * Writes only when the purchase started a trial, the account has a non-blank uid and skuId is
     * non-blank. Firestore errors are only logged, so a purchase that got this far still reports
     * success.
     */
    override suspend fun saveNewPurchaseInfo(skuId: String, sendTrialConversionEvent: Boolean, currentAccount: UserAccount?) {
        val firebaseUid = currentAccount?.uid

        // Only write new PurchaseInfo to Firestore for TRIAL subscriptions
        val isNewTrial = sendTrialConversionEvent

        if (isNewTrial && !firebaseUid.isNullOrBlank() && skuId.isNotBlank()) {
            try {
                userFirestoreDataSource.updatePurchaseInfo(firebaseUid, skuId)
            } catch (ex: Exception) {
                Timber.e(ex, "Error when saving new PurchaseInfo to Firestore")
            }
        }
    }

    /**
     * A missing uid throws UserIdNotAvailable, which the catch below turns into an ErrorState.
     * When Firestore has no entry, the result is SuccessState(null).
     */
    override suspend fun getPurchaseInfo(currentAccount: UserAccount?): LoadState<PurchaseInfo?> {
        return try {
            val firebaseUid =
                currentAccount?.uid ?: throw UserIdNotAvailable
            val entity = userFirestoreDataSource.fetchPurchaseInfo(firebaseUid)
            SuccessState(
                entity?.let {
                    PurchaseInfo(
                        it.purchasedProductID,
                        it.subscriptionPurchasedAt,
                        it.didSubscriptionTrialConvert,
                        it.subscriptionTrialConvertedAt
                    )
                }
            )
        } catch (e: Exception) {
            ErrorState(e)
        }
    }

    /**
     * Unlike saveNewPurchaseInfo, only a null uid is skipped here; a blank one is passed on to
     * Firestore. Errors are logged, not rethrown.
     */
    override suspend fun updateExistingPurchaseInfo(currentAccount: UserAccount?, didConvertTrial: Boolean) {
        val firebaseUid = currentAccount?.uid

        if (firebaseUid == null) return

        try {
            userFirestoreDataSource.updateTrialConversion(firebaseUid, didConvertTrial)
        } catch (ex: Exception) {
            Timber.e(ex, "Error when updating existing PurchaseInfo in Firestore")
        }
    }

    /**
     * Clears all three stores in sequence: the DataStore value, which the flows then report as
     * null or Inactive, the backing file, and every key in the trial access store.
     */
    override suspend fun clearSubscription() {
        Timber.i("Clearing user subscription from DataStore")
        subscriptionStore.updateData { null }
        storeFile.delete()
        trialAccessStore.dataStore.edit { it.clear() }
    }

    /**
     * Skips the write when either id is null or blank. Errors are only logged, so
     * mapTransactionToSubscription always continues to the permission mapping.
     */
    suspend fun saveSubscriberId(
        permissions: PermissionsAndSubscriberId,
        currentAccount: UserAccount?
    ) {
        val firestoreUserId = currentAccount?.uid
        val subscriberId = permissions.subscriberId

        if (!firestoreUserId.isNullOrBlank() && subscriberId.isNotBlank()) {
            try {
                userFirestoreDataSource.updateEvvetiaSubscriberId(firestoreUserId, subscriberId)
            } catch (ex: Exception) {
                Timber.e(ex, "Error when saving SubscriberId to Firestore")
            }
        }
    }

    /**
     * Each step runs only if the one before it succeeded. No uid, no stored key or a failed fetch
     * ends the method quietly. A failed connect leaves the key in Firestore, so the next
     * fetchUserSubscription tries again. The key is removed only after it has been connected.
     */
    suspend fun applyLicenseKey(currentAccount: UserAccount?) {
        val firestoreUserId = currentAccount?.uid ?: return

        // Retrieve license key from Firestore
        val licenseKey = try {
            userFirestoreDataSource.fetchLicenseKey(firestoreUserId)
        } catch (ex: Exception) {
            Timber.e(ex, "Error when applying License key")
            return
        } ?: return

        // Connect license to Evvetia
        try {
            Timber.i("Applying license key")
            evvetiaInteractor.connectPaddleLicense(licenseKey)
        } catch (ex: Exception) {
            Timber.e(ex, "Error when applying License key")
            return
        }

        // Remove license key from Firestore
        try {
            val firestoreDataSource = userFirestoreDataSource.firestoreDataSource
            // The field removal runs on the Firestore data source's own dispatcher. If it fails,
            // the key stays, and the next call fetches it and connects it again.
            withContext(firestoreDataSource.dispatcher) {
                firestoreDataSource.removeField("users", firestoreUserId, "licenseKey", FirestoreExceptionMapper.removeLicenseKey)
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error when applying License key")
        }
    }
}

/**
 * The subscription repository, as the flows and the start-up code name it.
 */
typealias SubscriptionRepository2 = SubscriptionRepository
