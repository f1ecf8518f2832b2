package stores

import app.exercise.model.SkuStore

/**
 * Whether the product was bought on the web (Paddle or Stripe) rather than in an app store; such a
 * membership is managed on the web.
 */
val SkuStore.isWebStore: Boolean
    get() = this == SkuStore.Paddle || this == SkuStore.Stripe
