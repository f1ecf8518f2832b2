/*
 * Maps the stored onboarding record. Extra stored fields are ignored on read, and the server fills
 * onboardedAt when it is written as null.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

@IgnoreExtraProperties
@Keep
data class OnboardingInfoEntity(
    val exitAction: Int? = null,
    @ServerTimestamp val onboardedAt: Date? = null,
    val discoveryChannel: String? = null,
)
