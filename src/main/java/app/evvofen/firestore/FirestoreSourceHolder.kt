/*
 * Carries a FirestoreDataSource as a public read-only property and nothing more.
 */
package app.evvofen.firestore

import app.firestore.FirestoreDataSource

class FirestoreSourceHolder(
    val firestoreDataSource: FirestoreDataSource,
)
