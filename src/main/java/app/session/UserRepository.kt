/*
 * Reads and writes a user's Firestore document through FirestoreDataSource, mapping it to
 * UserEntity. Reads go through fetchUserEntity, and each field getter pulls the whole document
 * again. Writes build a sparse UserEntity holding only the changed values and pair it with
 * SetOptions.mergeFields, so only the named paths are written and the rest of the document stays
 * as stored. Goals history, practice goal order and device profiles are read-modify-write: each is
 * computed from a fresh read, then written back whole under its field path.
 */
package app.session

import android.content.Context
import app.config2.AppBuildConfig
import app.exercise.model.Goal
import app.firestore.FirestoreDataSource
import app.advertising.AdvertisingIdFetcher
import com.appsflyer.AppsFlyerLib
import com.google.firebase.Timestamp
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.DeviceProfileEntity
import com.zalvara.reverihealth.core.database.entity.GoalsEntity
import com.zalvara.reverihealth.core.database.entity.GoalsHistoryItemEntity
import com.zalvara.reverihealth.core.database.entity.PurchaseInfoEntity
import com.zalvara.reverihealth.core.database.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * appBuildConfig supplies the version stamped into device profiles, while gaidHandler and
 * appContext feed the advertising and AppsFlyer identifiers.
 */
class UserRepository(
    private val appBuildConfig: AppBuildConfig,
    val firestoreDataSource: FirestoreDataSource,
    private val gaidHandler: AdvertisingIdFetcher,
    private val appContext: Context,
) {
    /**
     * Returns null when fetchDocument yields no snapshot; otherwise toObject maps the snapshot's
     * fields onto UserEntity, with FirestoreExceptionMapper.getUser passed along for errors.
     */
    suspend fun fetchUserEntity(userId: String): UserEntity? {
        val ref = firestoreDataSource.getUserDocument(userId)
        return firestoreDataSource.fetchDocument(ref, FirestoreExceptionMapper.getUser)
            ?.toObject(UserEntity::class.java)
    }

    /**
     * Deletes one field of collection/documentId (the email when an account is deleted).
     */
    suspend fun removeField(collection: String, documentId: String, fieldName: String) =
        firestoreDataSource.removeField(collection, documentId, fieldName, FirestoreExceptionMapper.removeEmail)

    /**
     * Each of these getters does its own full document read, so calling several in a row costs one
     * read apiece rather than sharing a snapshot; null comes back when the document or the field
     * is absent.
     */
    suspend fun fetchLicenseKey(userId: String): String? {
        return fetchUserEntity(userId)?.licenseKey
    }

    suspend fun fetchActivePermissions(userId: String) = fetchUserEntity(userId)?.activePermissions

    suspend fun fetchCurrentGoal(userId: String) = fetchUserEntity(userId)?.goals?.current

    suspend fun fetchPracticeGoals(userId: String): List<String>? {
        return fetchUserEntity(userId)?.practiceGoals
    }

    suspend fun fetchPurchaseInfo(userId: String): PurchaseInfoEntity? {
        return fetchUserEntity(userId)?.purchaseInfo
    }

    suspend fun fetchLastPlayStoreReviewRequestInfo(userId: String) =
        fetchUserEntity(userId)?.lastPlayStoreReviewRequestInfo

    suspend fun saveGoals(
        userId: String,
        value: Goal,
        reason: String,
    ) {
        // The current goal is stored as a one-element list holding only the goal's value.
        val current = listOf(value.value)
        // History comes from a separate read inside appendGoalsHistory; for a user with no
        // document it is empty, so the goals are saved with no history entry at all.
        val history = appendGoalsHistory(
            userId = userId,
            goal = value,
            note = reason,
        )
        val goals = GoalsEntity(current, history)
        val docRef = firestoreDataSource.getUserDocument(userId)
        val user = UserEntity(goals = goals)
        // Only the goals field is merged, so current and history replace whatever was stored under
        // goals as one unit.
        val fieldPaths = SetOptions.mergeFields("goals")
        firestoreDataSource.updateField(
            docRef,
            user,
            fieldPaths,
            FirestoreExceptionMapper.updateGoals,
        )
    }

    suspend fun updatePurchaseInfo(
        userId: String,
        purchasedProductId: String,
    ) {
        val purchaseInfo = PurchaseInfoEntity(purchasedProductID = purchasedProductId)
        val user = UserEntity(purchaseInfo = purchaseInfo)
        // Only the product id gets a value here; subscriptionPurchasedAt and docUpdatedAt are
        // listed as merge paths but not passed to the constructors, so what lands in them depends
        // on how the entity classes fill those properties.
        val fieldPaths = SetOptions.mergeFields(
            "purchaseInfo.purchasedProductID",
            "purchaseInfo.subscriptionPurchasedAt",
            "docUpdatedAt",
        )
        firestoreDataSource.saveUser(
            userId,
            user,
            fieldPaths,
            FirestoreExceptionMapper.newPurchaseInfo,
        )
    }

    suspend fun updateTrialConversion(
        userId: String,
        isFreeTrialActive: Boolean,
    ) {
        // didSubscriptionTrialConvert and docUpdatedAt are always merged;
        // subscriptionTrialConvertedAt is merged only when the flag is true, so a false call
        // leaves any earlier conversion time untouched.
        val paths = mutableListOf("purchaseInfo.didSubscriptionTrialConvert", "docUpdatedAt")
        if (isFreeTrialActive) {
            paths.add("purchaseInfo.subscriptionTrialConvertedAt")
        }
        val purchaseInfo = PurchaseInfoEntity(didSubscriptionTrialConvert = isFreeTrialActive)
        val user = UserEntity(purchaseInfo = purchaseInfo)
        firestoreDataSource.saveUser(
            userId,
            user,
            SetOptions.mergeFields(paths),
            FirestoreExceptionMapper.updatePurchaseInfo,
        )
    }

    suspend fun promotePracticeGoal(
        userId: String,
        goalId: String,
    ) {
        // Moves goalId to the front of the stored list: [a, g, b] with g becomes [g, a, b]. If g
        // is absent it is simply prepended, and a missing list starts empty. remove drops only the
        // first occurrence, so a duplicate later in the list would stay.
        val pg = fetchPracticeGoals(userId)?.toMutableList() ?: mutableListOf()
        pg.remove(goalId)
        pg.add(0, goalId)
        val user = UserEntity(practiceGoals = pg)
        val docRef = firestoreDataSource.getUserDocument(userId)
        val paths = SetOptions.mergeFields("practiceGoals")
        firestoreDataSource.updateField(
            docRef,
            user,
            paths,
            FirestoreExceptionMapper.updatePracticeGoals,
        )
    }

    suspend fun removePracticeGoal(
        userId: String,
        goalId: String,
    ) {
        // Unlike promotePracticeGoal, a missing list is not replaced with an empty one; pg stays
        // null and that null goes into the entity that is merged.
        val pg = fetchPracticeGoals(userId)?.toMutableList()
        pg?.remove(goalId)
        val user = UserEntity(practiceGoals = pg)
        val docRef = firestoreDataSource.getUserDocument(userId)
        val paths = SetOptions.mergeFields("practiceGoals")
        firestoreDataSource.updateField(
            docRef,
            user,
            paths,
            FirestoreExceptionMapper.otherUpdatePracticeGoals,
        )
    }

    /**
     * Returns true when no document was found before the write, so the caller can tell a first
     * profile from a returning one.
     */
    suspend fun syncUserProfile(
        userId: String,
        email: String?,
        createdAt: Date?,
    ): Boolean {
        val user = fetchUserEntity(userId)
        val isNewUserProfile = user == null
        // The advertising id is fetched on the IO dispatcher, not the caller's context.
        val gaid = withContext(Dispatchers.IO) {
            gaidHandler.fetch()
        }
        // Unlike the advertising id, the AppsFlyer UID is read on the caller's own context.
        val appsflyerUID = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(appContext)
        val devices = updateDeviceProfiles(
            currentUser = user,
            gaid = gaid,
            appsflyerUID = appsflyerUID,
        )
        val userUpdate = UserEntity(
            email = email,
            devices = devices,
            docCreatedAt = createdAt,
        )
        // devices and the three timestamps are merged on every call. lastSignInAt, lastSeenAt and
        // docUpdatedAt get no value in the UserEntity built above, so their content follows from
        // UserEntity's own defaults.
        val fields = buildList {
            addAll(
                listOf(
                    "devices",
                    "lastSignInAt",
                    "lastSeenAt",
                    "docUpdatedAt",
                ),
            )
            // email and docCreatedAt are written only when nothing is stored yet, so an existing
            // email or creation date is never overwritten. For a new profile they are written even
            // if the passed value is null.
            if (isNewUserProfile || user?.email == null) {
                add("email")
            }
            if (isNewUserProfile || user?.docCreatedAt == null) {
                add("docCreatedAt")
            }
        }
        firestoreDataSource.saveUser(
            userId,
            userUpdate,
            SetOptions.mergeFields(fields),
            FirestoreExceptionMapper.storeUser,
        )
        return isNewUserProfile
    }

    /**
     * Updates the user's device profiles and the lastSeenAt timestamp.
     */
    suspend fun updateLastSeen(
        userId: String,
        email: String?,
        createdAtMillis: Long?,
    ) {
        // Does the same read and device rebuild as syncUserProfile, but merges no lastSignInAt and
        // returns nothing.
        val user = fetchUserEntity(userId)
        val gaid = withContext(Dispatchers.IO) {
            gaidHandler.fetch()
        }
        val appsflyerUID = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(appContext)
        val devices = updateDeviceProfiles(
            currentUser = user,
            gaid = gaid,
            appsflyerUID = appsflyerUID,
        )
        // createdAtMillis is read as epoch milliseconds and turned into a Date; null stays null.
        val createdAt = createdAtMillis?.let { Date(it) }
        val userUpdate = UserEntity(
            email = email,
            devices = devices,
            docCreatedAt = createdAt,
        )
        val fields = buildList {
            addAll(
                listOf(
                    "lastSeenAt",
                    "devices",
                    "docUpdatedAt",
                ),
            )
            // A field is filled here only when the stored value is missing and a new value is
            // supplied: a stored null email with email "x" adds it, while a null argument never
            // writes email. This differs from syncUserProfile, which writes email for a new
            // profile even when null.
            if (user?.email == null && email != null) {
                add("email")
            }
            if (user?.docCreatedAt == null && createdAtMillis != null) {
                add("docCreatedAt")
            }
        }
        firestoreDataSource.saveUser(
            userId,
            userUpdate,
            SetOptions.mergeFields(fields),
            FirestoreExceptionMapper.updateDevicesAndLastSeen,
        )
    }

    suspend fun updateEvvetiaSubscriberId(
        userId: String,
        evvetiaId: String,
    ) {
        val user = UserEntity(evvetiaAndroidSubscriberID = evvetiaId)
        val paths = SetOptions.mergeFields("evvetiaAndroidSubscriberID", "docUpdatedAt")
        firestoreDataSource.saveUser(
            userId,
            user,
            paths,
            FirestoreExceptionMapper.updateSubscriberId,
        )
    }

    /**
     * Builds the full history list to store, closing the previous entry, but writes nothing
     * itself. Example: stored [A created t1] and goal B at t2 gives [A with changeReason note and
     * endedAt t2, B created t2].
     */
    suspend fun appendGoalsHistory(
        userId: String,
        goal: Goal,
        note: String,
    ): List<GoalsHistoryItemEntity> {
        val user = fetchUserEntity(userId)
        // Without a user document there is nothing to append to, so an empty list is returned
        // rather than a single entry.
        if (user == null) return emptyList()
        val now = Timestamp.now()
        val current = GoalsHistoryItemEntity(
            id = goal.value,
            createdAt = now,
        )
        val history = user.goals?.history
        return if (history.isNullOrEmpty()) {
            listOf(current)
        } else {
            // Only the last entry is closed; earlier entries are copied unchanged.
            val lastItem = history.last().copy(changeReason = note, endedAt = now)
            buildList {
                addAll(history.dropLast(1))
                add(lastItem)
                add(current)
            }
        }
    }

    /**
     * Computes the device list to store for this install from the already-read user, without
     * touching Firestore itself.
     */
    fun updateDeviceProfiles(
        currentUser: UserEntity?,
        gaid: String?,
        appsflyerUID: String?,
    ): List<DeviceProfileEntity> {
        val versionName = appBuildConfig.versionName
        val buildNumber = appBuildConfig.buildNumber.toString()
        // One timestamp serves as both docCreatedAt and docUpdatedAt for a device seen now.
        val now = Timestamp.now()
        val currentDeviceProfile = DeviceProfileEntity(
            appVersion = versionName,
            appBuildNumber = buildNumber,
            gaid = gaid,
            appsFlyerUID = appsflyerUID,
            docCreatedAt = now,
            docUpdatedAt = now,
        )
        // A missing user gets a list holding only the current profile.
        return if (currentUser == null) {
            listOf(currentDeviceProfile)
        } else {
            val devices = currentUser.devices ?: emptyList()
            // Matching relies on DeviceProfileEntity's equals against the freshly built profile.
            val existing = devices.find { it == currentDeviceProfile }
            // A known device whose app or ad identifiers changed is replaced by an updated entry.
            if (existing != null &&
                (
                    existing.appVersion != versionName ||
                        existing.appBuildNumber != buildNumber ||
                        existing.gaid != gaid ||
                        existing.appsFlyerUID != appsflyerUID
                )
            ) {
                val updated = existing.copy(
                    appVersion = currentDeviceProfile.appVersion,
                    appBuildNumber = currentDeviceProfile.appBuildNumber,
                    gaid = currentDeviceProfile.gaid,
                    appsFlyerUID = currentDeviceProfile.appsFlyerUID,
                    docUpdatedAt = now,
                )
                // Entries equal to the updated copy are removed and the copy is then appended, so
                // the list holds it once, at the end.
                val modDevices = devices.toMutableList()
                modDevices.removeIf { it == updated }
                modDevices.add(updated)
                modDevices
            } else if (existing == null) {
                // An unmatched profile is appended, keeping every existing device.
                val updated = devices.toMutableList()
                updated.add(currentDeviceProfile)
                updated
            } else {
                // A match with identical identifiers returns the stored list unchanged, so that
                // device's docUpdatedAt is not bumped.
                devices
            }
        }
    }
}
