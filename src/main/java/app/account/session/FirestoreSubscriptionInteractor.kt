package app.account.session

/**
 * The Firestore (lifetime) subscription sync, as the subscription repository names it.
 */
typealias FirestoreSubscriptionInteractor = FirestoreSubscriptionSync
