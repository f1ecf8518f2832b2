// Stand-in for Firebase Firestore (not served by Maven Central): an in-memory document store, one per
// process. Documents live under their full path ("users/u1/sessions/s1"); writes apply merges, field
// paths and FieldValue sentinels, queries filter, order and limit, and snapshot listeners are told of
// every change that alters what they see. Tasks complete at once through play-services-tasks.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp

class FirebaseFirestore private constructor() {
    private val docs = HashMap<String, MutableMap<String, Any?>>()
    private val watches = ArrayList<Watch>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, checkPath(collectionPath, odd = true))

    fun document(documentPath: String): DocumentReference = DocumentReference(this, checkPath(documentPath, odd = false))

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { docs[path]?.let { deepCopy(it) } }

    /** Documents directly in [collectionPath], as (path, copy of data), in path order. */
    internal fun readCollection(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(this) {
        val prefix = "$collectionPath/"
        docs.entries.filter { it.key.startsWith(prefix) && it.key.indexOf('/', prefix.length) < 0 }
            .sortedBy { it.key }.map { it.key to deepCopy(it.value) }
    }

    /** Replaces the document at [path] with what [change] returns from the current data (null deletes). */
    internal fun write(path: String, change: (MutableMap<String, Any?>?) -> MutableMap<String, Any?>?): Task<Void> {
        val due: List<() -> Unit>
        try {
            synchronized(this) {
                val next = change(docs[path]?.let { deepCopy(it) })
                if (next == null) docs.remove(path) else docs[path] = next
                due = watches.mapNotNull { it.refresh() }
            }
        } catch (e: FirebaseFirestoreException) {
            return Tasks.forException(e)
        } catch (e: IllegalArgumentException) {
            return Tasks.forException(FirebaseFirestoreException(e.message ?: "Invalid write", FirebaseFirestoreException.Code.INVALID_ARGUMENT))
        }
        due.forEach { it() }
        return Tasks.forResult(null)
    }

    internal fun <T> watch(snapshot: () -> T, listener: EventListener<T>): ListenerRegistration {
        val watch = Watch(snapshot, listener)
        val first = synchronized(this) { watches.add(watch); watch.refresh() }
        first?.invoke()
        return ListenerRegistration { synchronized(this) { watches.remove(watch) } }
    }

    /** A snapshot listener and what it last saw; [refresh] gives the call to make when that changed. */
    private inner class Watch(private val snapshot: () -> Any?, private val listener: EventListener<*>) {
        private var last: Any? = Unit

        fun refresh(): (() -> Unit)? {
            val now = snapshot()
            if (now == last) return null
            last = now
            @Suppress("UNCHECKED_CAST")
            return { (listener as EventListener<Any?>).onEvent(now, null) }
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(app: FirebaseApp): FirebaseFirestore = shared

        internal fun checkPath(path: String, odd: Boolean): String {
            val segments = path.trim('/').split('/')
            require(segments.none { it.isEmpty() } && (segments.size % 2 == 1) == odd) {
                "Invalid ${if (odd) "collection" else "document"} path: $path"
            }
            return segments.joinToString("/")
        }

        @Suppress("UNCHECKED_CAST")
        internal fun deepCopy(map: Map<String, Any?>): MutableMap<String, Any?> =
            LinkedHashMap<String, Any?>().also { copy -> map.forEach { (k, v) -> copy[k] = copyValue(v) } }

        private fun copyValue(v: Any?): Any? = when (v) {
            is Map<*, *> -> @Suppress("UNCHECKED_CAST") deepCopy(v as Map<String, Any?>)
            is List<*> -> v.map { copyValue(it) }
            else -> v
        }
    }
}

/** Receives a snapshot (or an error) each time what a listener watches changes. */
fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

/** Stops a snapshot listener. */
fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND }
}

/** Where a read is served from; the in-memory store is both cache and server. */
enum class Source { DEFAULT, SERVER, CACHE }

/** How a set() combines with the stored document: replace, merge all given fields, or merge the listed field paths. */
class SetOptions private constructor(internal val merge: Boolean, internal val fieldPaths: List<String>?) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true, null)

        @JvmStatic
        fun mergeFields(fields: List<String>): SetOptions = SetOptions(true, fields.toList())

        @JvmStatic
        fun mergeFields(vararg fields: String): SetOptions = SetOptions(true, fields.toList())

        internal val OVERWRITE = SetOptions(false, null)
    }
}

/** Sentinel values resolved by the store when a write is applied. */
abstract class FieldValue internal constructor() {
    internal object Delete : FieldValue()
    internal object ServerTimestamp : FieldValue()
    internal class ArrayUnion(val elements: List<Any?>) : FieldValue()

    companion object {
        @JvmStatic
        fun delete(): FieldValue = Delete

        @JvmStatic
        fun serverTimestamp(): FieldValue = ServerTimestamp

        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.map { DocumentMapper.encode(it) })
    }
}

/** Applies encoded write data to stored maps, by dotted field path, resolving sentinels. */
internal object Writes {
    fun setPath(doc: MutableMap<String, Any?>, path: String, value: Any?) {
        val keys = path.split('.')
        var map = doc
        for (key in keys.dropLast(1)) {
            @Suppress("UNCHECKED_CAST")
            map = (map[key] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { map[key] = it }
        }
        put(map, keys.last(), value)
    }

    fun getPath(data: Map<String, Any?>, path: String): Pair<Boolean, Any?> {
        var value: Any? = data
        for (key in path.split('.')) {
            val map = value as? Map<*, *> ?: return false to null
            if (!map.containsKey(key)) return false to null
            value = map[key]
        }
        return true to value
    }

    /** Merges [src] into [target]: nested maps field by field, anything else replaced. */
    fun merge(target: MutableMap<String, Any?>, src: Map<String, Any?>) {
        for ((key, value) in src) {
            if (value is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val inner = (target[key] as? MutableMap<String, Any?>) ?: LinkedHashMap()
                @Suppress("UNCHECKED_CAST")
                merge(inner, value as Map<String, Any?>)
                target[key] = inner
            } else {
                put(target, key, value)
            }
        }
    }

    /** Replaces a whole document, sentinels resolved against nothing stored. */
    fun resolve(src: Map<String, Any?>): MutableMap<String, Any?> = LinkedHashMap<String, Any?>().also { merge(it, src) }

    private fun put(map: MutableMap<String, Any?>, key: String, value: Any?) {
        when (value) {
            FieldValue.Delete -> map.remove(key)
            FieldValue.ServerTimestamp -> map[key] = Timestamp.now()
            is FieldValue.ArrayUnion -> {
                val list = (map[key] as? List<*>)?.toMutableList() ?: ArrayList()
                value.elements.forEach { if (it !in list) list.add(it) }
                map[key] = list
            }
            is Map<*, *> -> @Suppress("UNCHECKED_CAST") map.put(key, resolve(value as Map<String, Any?>))
            else -> map[key] = value
        }
    }
}
