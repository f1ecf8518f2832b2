package app.session

/**
 * The user document's data source, as the subscription repository names it: UserRepository.
 */
typealias UserFirestoreDataSource = UserRepository
