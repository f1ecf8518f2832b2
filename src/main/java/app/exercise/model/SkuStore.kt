package app.exercise.model

import kotlinx.serialization.Serializable

/**
 * The store a product was bought in; Fake marks the debug menu's mock subscription.
 */
@Serializable
enum class SkuStore {
    AppStore,
    PlayStore,
    Paddle,
    Stripe,
    Evvetia,
    Fake,
    Unknown;

    val isUnknown: Boolean get() = this == Unknown
}
