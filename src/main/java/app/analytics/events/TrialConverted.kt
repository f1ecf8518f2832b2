package app.analytics.events

/** Emmitted when subscription trial phase is converted to paid subscription.  */
data class TrialConverted(
    val skuId: String,
    val price: Long?,
    val currency: String?,
) : UserEvent("user_trial_converted", mapOf("productID" to skuId))
