package app.evvofen.firestore

import app.firestore.FirestoreDataSource
import com.google.firebase.firestore.CollectionReference

/**
 * The experiments collection: one document per guide, with the users who joined it under
 * experiments/{guideId}/users/{uid}.
 */
fun FirestoreDataSource.getExperimentsCollection(): CollectionReference = firestore.collection("experiments")
