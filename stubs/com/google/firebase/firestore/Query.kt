// Stand-in for Firebase Firestore (not served by Maven Central): collection and document references and
// queries over the in-memory store of FirebaseFirestore. Filters compare values by Firestore's type
// order (null, booleans, numbers, timestamps, strings, references, lists, maps); documents lacking a
// filtered or ordered field are left out; ties are ordered by document id.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.security.SecureRandom

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Filter> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    internal enum class Op { EQ, LT, LTE, GT, GTE }

    internal class Filter(val field: String, val op: Op, val value: Any?) {
        fun matches(data: Map<String, Any?>): Boolean {
            val (present, actual) = Writes.getPath(data, field)
            if (!present) return false
            if (op == Op.EQ) return typeOrder(actual) == typeOrder(value) && compareStored(actual, value) == 0
            if (actual == null || typeOrder(actual) != typeOrder(value)) return false
            val c = compareStored(actual, value)
            return when (op) { Op.LT -> c < 0; Op.LTE -> c <= 0; Op.GT -> c > 0; else -> c >= 0 }
        }
    }

    private fun where(field: String, op: Op, value: Any?) =
        Query(firestore, collectionPath, filters + Filter(field, op, DocumentMapper.encode(value)), orders, limit)

    fun whereEqualTo(field: String, value: Any?): Query = where(field, Op.EQ, value)
    fun whereLessThan(field: String, value: Any): Query = where(field, Op.LT, value)
    fun whereLessThanOrEqualTo(field: String, value: Any): Query = where(field, Op.LTE, value)
    fun whereGreaterThan(field: String, value: Any): Query = where(field, Op.GT, value)
    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = where(field, Op.GTE, value)

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        Query(firestore, collectionPath, filters, orders + (field to direction), limit)

    fun limit(limit: Long): Query = Query(firestore, collectionPath, filters, orders, limit)

    /** Runs the query on the store as it is now. */
    internal fun snapshot(): QuerySnapshot {
        // An inequality filter orders by its field when no explicit order names it.
        val order = orders.toMutableList()
        filters.firstOrNull { it.op != Op.EQ }?.let { f -> if (order.none { it.first == f.field }) order.add(f.field to Direction.ASCENDING) }
        val rows = firestore.readCollection(collectionPath)
            .filter { (_, data) -> filters.all { it.matches(data) } && order.all { Writes.getPath(data, it.first).first } }
        val comparator = Comparator<Pair<String, Map<String, Any?>>> { a, b ->
            for ((field, direction) in order) {
                val c = compareStored(Writes.getPath(a.second, field).second, Writes.getPath(b.second, field).second)
                if (c != 0) return@Comparator if (direction == Direction.DESCENDING) -c else c
            }
            val c = a.first.compareTo(b.first)
            if (order.lastOrNull()?.second == Direction.DESCENDING) -c else c
        }
        val sorted = rows.sortedWith(comparator).let { if (limit != null) it.take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()) else it }
        return QuerySnapshot(sorted.map { (path, data) -> DocumentSnapshot(DocumentReference(firestore, path), data) })
    }

    /**
     * Returns a task already completed from the store as it is now, whereas the Firestore SDK
     * completes get() asynchronously.
     */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    /**
     * The source is ignored here, unlike the Firestore SDK, where CACHE reads only the local cache
     * and SERVER fails when the server can't be reached.
     */
    @Suppress("UNUSED_PARAMETER")
    fun get(source: Source): Task<QuerySnapshot> = get()

    /**
     * The first snapshot reaches the listener before this returns, and later ones arrive on the
     * writing thread, whereas the Firestore SDK delivers events asynchronously, on the main thread
     * by default.
     */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = firestore.watch(::snapshot, listener)

    internal companion object {
        fun typeOrder(v: Any?): Int = when (v) {
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is Timestamp -> 3
            is String -> 4
            is DocumentReference -> 5
            is List<*> -> 6
            is Map<*, *> -> 7
            else -> 8
        }

        // Strings compare here by UTF-16 code units, while Firestore orders them by UTF-8 bytes,
        // so characters above U+FFFF can sort differently.
        fun compareStored(a: Any?, b: Any?): Int {
            val t = typeOrder(a).compareTo(typeOrder(b))
            if (t != 0) return t
            return when (a) {
                is Boolean -> a.compareTo(b as Boolean)
                is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
                is Number -> a.toDouble().compareTo((b as Number).toDouble())
                is Timestamp -> a.compareTo(b as Timestamp)
                is String -> a.compareTo(b as String)
                is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
                is List<*> -> {
                    val other = b as List<*>
                    a.zip(other).map { (x, y) -> compareStored(x, y) }.firstOrNull { it != 0 } ?: a.size.compareTo(other.size)
                }
                is Map<*, *> -> compareStored(
                    a.entries.sortedBy { it.key as String }.flatMap { listOf(it.key, it.value) },
                    (b as Map<*, *>).entries.sortedBy { it.key as String }.flatMap { listOf(it.key, it.value) },
                )
                else -> 0
            }
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    val id: String get() = collectionPath.substringAfterLast('/')
    val path: String get() = collectionPath

    fun document(): DocumentReference = document(autoId())

    fun document(documentPath: String): DocumentReference =
        DocumentReference(firestore, FirebaseFirestore.checkPath("$collectionPath/$documentPath", odd = false))

    private companion object {
        private val random = SecureRandom()
        private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        fun autoId(): String = String(CharArray(20) { CHARS[random.nextInt(CHARS.length)] })
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(firestore, FirebaseFirestore.checkPath("$path/$collectionPath", odd = true))

    internal fun snapshot(): DocumentSnapshot = DocumentSnapshot(this, firestore.read(path))

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    /**
     * The source is ignored, as in Query.get(source).
     */
    @Suppress("UNUSED_PARAMETER")
    fun get(source: Source): Task<DocumentSnapshot> = get()

    fun set(data: Any): Task<Void> = set(data, SetOptions.OVERWRITE)

    fun set(data: Any, options: SetOptions): Task<Void> {
        val encoded = DocumentMapper.encodeDocument(data)
        return firestore.write(path) { stored ->
            when {
                // A FieldValue.delete() in the data just drops that field here, while the
                // Firestore SDK rejects it in a set() without merge.
                !options.merge -> Writes.resolve(encoded)
                options.fieldPaths == null -> (stored ?: LinkedHashMap()).also { Writes.merge(it, encoded) }
                else -> (stored ?: LinkedHashMap()).also { doc ->
                    for (field in options.fieldPaths) {
                        val (present, value) = Writes.getPath(encoded, field)
                        // A field missing from the data fails the returned task with
                        // INVALID_ARGUMENT here, while the Firestore SDK throws
                        // IllegalArgumentException from set() itself.
                        require(present) { "Field '$field' is specified in your field mask but not in your input data." }
                        Writes.setPath(doc, field, value)
                    }
                }
            }
        }
    }

    /** Writes each dotted field path of [data]; the document must exist. */
    fun update(data: Map<String, Any?>): Task<Void> = firestore.write(path) { stored ->
        if (stored == null) throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        stored.also { doc -> data.forEach { (field, value) -> Writes.setPath(doc, field, DocumentMapper.encode(value)) } }
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        require(moreFieldsAndValues.size % 2 == 0) { "Field paths and values must come in pairs" }
        val data = linkedMapOf(field to value)
        for (i in moreFieldsAndValues.indices step 2) data[moreFieldsAndValues[i] as String] = moreFieldsAndValues[i + 1]
        return update(data)
    }

    fun delete(): Task<Void> = firestore.write(path) { null }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration = firestore.watch(::snapshot, listener)

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path && other.firestore === firestore
    override fun hashCode(): Int = path.hashCode()
    override fun toString(): String = "DocumentReference($path)"
}
