package retain.destination

import subscription.BillingPeriod

/**
 * The retain-subscriber offer's arguments: the billing period whose offer is shown, or null to
 * offer the one of the user's current subscription.
 */
data class RetainDestination(val period: BillingPeriod?)
