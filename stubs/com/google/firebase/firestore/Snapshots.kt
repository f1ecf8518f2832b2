// Stand-in for Firebase Firestore (not served by Maven Central): read results of the in-memory store.
// A snapshot holds a copy of the document data as it was read; toObject maps it onto the app's classes.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val data: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    fun getData(): Map<String, Any?>? = data?.let { FirebaseFirestore.deepCopy(it) }

    /** The value at a dotted field path, or null when absent. */
    fun get(field: String): Any? = data?.let { Writes.getPath(it, field).second }

    /** The document mapped onto [valueType], or null when it does not exist. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { DocumentMapper.decode(it, valueType, reference) }

    override fun equals(other: Any?): Boolean = other is DocumentSnapshot && other.reference == reference && other.data == data
    override fun hashCode(): Int = reference.hashCode() * 31 + (data?.hashCode() ?: 0)
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size

    override fun iterator(): Iterator<DocumentSnapshot> = documents.iterator()

    override fun equals(other: Any?): Boolean = other is QuerySnapshot && other.documents == documents
    override fun hashCode(): Int = documents.hashCode()
}
