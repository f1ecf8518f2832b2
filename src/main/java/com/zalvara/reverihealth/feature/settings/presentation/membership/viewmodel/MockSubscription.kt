package com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel

import repository.SubscriptionRepository

/**
 * Subscribes in place on the debug menu's mock subscription (store Fake, shown as
 * FakeMemberManageable). This app has no mock subscription repository: the real repository never
 * holds a Fake-store subscription, so there is nothing to subscribe and the call does nothing.
 */
internal suspend fun SubscriptionRepository.subscribe() = Unit
