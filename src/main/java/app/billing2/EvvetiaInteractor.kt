package app.billing2

/**
 * The purchase SDK's interactor, as the subscription repository names it: EvvetiaPurchases.
 */
typealias EvvetiaInteractor = EvvetiaPurchases
