package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import c6.E_2
import java.util.Date

@Keep
data class UserEntity(
    val email: String? = null,
    val evvetiaAndroidSubscriberID: String? = null,
    @E_2 val lastSeenAt: Date? = null,
    @E_2 val lastSignInAt: Date? = null,
    @E_2 val docCreatedAt: Date? = null,
    @E_2 val docUpdatedAt: Date? = null,
    val devices: List<DeviceProfileEntity>? = null,
    val purchaseInfo: PurchaseInfoEntity? = null,

    val activePermissions: List<String>? = null,
    val lastPlayStoreReviewRequestInfo: ReviewRequestInfo? = null,
    val practiceGoals: List<String>? = null,
    val onboarding: OnboardingInfoEntity? = null,
    val goals: GoalsEntity? = null,
    val licenseKey: String? = null,
)
