package companions

/** BillingPeriod's companion (fromValue), as the view-model component names it. */
typealias SharedCompanion = subscription.BillingPeriod.Companion
