package products

/** The purchase and guide opt-in step of the paywall, under the name the view-model DI builds it by. */
typealias ProductCatalog = app.subscription.EvvoFenSetup
