/*
 * Holds one user's record as mapped to and from a Firestore document; every property defaults to
 * null, which gives Kotlin a no-argument constructor for Firestore's reflection, and the four
 * timestamps get server time when written as null.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming these properties, whose names must match the
 * document's field names for mapping to work.
 */
@Keep
data class UserEntity(
    val email: String? = null,
    val evvetiaAndroidSubscriberID: String? = null,
    @ServerTimestamp val lastSeenAt: Date? = null,
    @ServerTimestamp val lastSignInAt: Date? = null,
    @ServerTimestamp val docCreatedAt: Date? = null,
    @ServerTimestamp val docUpdatedAt: Date? = null,
    val devices: List<DeviceProfileEntity>? = null,
    val purchaseInfo: PurchaseInfoEntity? = null,

    val activePermissions: List<String>? = null,
    val lastPlayStoreReviewRequestInfo: ReviewRequestInfo? = null,
    val practiceGoals: List<String>? = null,
    val onboarding: OnboardingInfoEntity? = null,
    val goals: GoalsEntity? = null,
    val licenseKey: String? = null,
)
