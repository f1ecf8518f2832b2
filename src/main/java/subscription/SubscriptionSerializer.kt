/*
 * Models a serializable subscription record: name, source and skuId are required, the other fields
 * default to null or an unknown store. A derived flag marks trials whose auto-renewal is off, and
 * a nested enum, also exposed through an alias, records the origin.
 */
package subscription

import android.net.Uri
import app.alarms.sync.InstantSerializer
import app.alarms.sync.UriSerializer
import app.exercise.model.SkuStore
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed serial names keep the encoded type tag independent of the Kotlin package, and the Uri and
 * Instant fields use custom serializers.
 */
@Serializable
@SerialName("com.zalvara.reverihealth.core.model.payment.Subscription")
data class Subscription(
    val name: String,
    val source: Source,
    val skuId: String,
    val productId: String? = null,
    val store: SkuStore = SkuStore.Unknown,
    val isAutoRenewOn: Boolean? = null,
    val isInTrialPeriod: Boolean? = null,
    @Serializable(with = UriSerializer::class)
    val cancelUrl: Uri? = null,
    @Serializable(with = InstantSerializer::class)
    val expiryDate: Instant? = null,
    val price: Long? = null,
    val currency: String? = null
) {

    /** A trial that is still running but whose auto-renewal has been turned off */
    val isValidTrialButCancelled: Boolean = isInTrialPeriod == true && isAutoRenewOn == false && !store.isUnknown

    /**
     * Constants are encoded by their names, so renaming one changes how stored records read back.
     */
    @Serializable
    @SerialName("com.zalvara.reverihealth.core.model.payment.Subscription.Source")
    @Suppress("unused")
    enum class Source {
        Unknown,
        GooglePlayStore,
        Evvetia,
        Firestore,
        ;
    }

}

/**
 * Where a subscription record came from.
 */
typealias SubscriptionSource = Subscription.Source
