// Stand-in for the Contentful content delivery server (CDA), which can't be had here: a small HTTP
// server on this machine's loopback interface that answers the delivery requests of the served
// com.contentful.java:java-sdk CDAClient (the space's locales, its content types, and entries filtered
// by content type, sys.id and field equality, with the entries they link to in `includes`) from the
// entries a caller adds or loads from a file (stubs/contentful/entries.json). Content types are derived from those entries' fields. Point
// AppBuildConfig.contentfulEndpoint at [endpoint]; the space id and access token it checks default to
// the empty ones the app's client is built with.
package contentful

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class LocalDeliveryServer(
    val spaceId: String = "",
    private val accessToken: String = "",
    private val environmentId: String = "master",
    private val locale: String = "en-US",
) : Closeable {
    /** A field value that links to the entry [id]. */
    data class EntryLink(val id: String)

    private class Entry(val id: String, val contentType: String, val fields: Map<String, Any?>)

    private val entries = LinkedHashMap<String, Entry>()
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> respond(exchange) }
        start()
    }

    /** The base URL the delivery client is given. */
    val endpoint: String get() = "http://${server.address.hostString}:${server.address.port}/"

    /** Publishes the entry [id] of [contentType]; [fields] hold strings, numbers, booleans, lists and [EntryLink]s. */
    fun addEntry(id: String, contentType: String, fields: Map<String, Any?>) {
        synchronized(entries) { entries[id] = Entry(id, contentType, fields) }
    }

    /**
     * Publishes the entries of a JSON [file]: a list of {"id", "contentType", "fields"}, where a field
     * value {"link": "<id>"} links to that entry.
     */
    fun load(file: File) {
        val list = gson.fromJson(file.readText(), List::class.java)
        for (item in list) {
            val entry = item as Map<*, *>
            val fields = (entry["fields"] as Map<*, *>).entries.associate { (name, value) ->
                name.toString() to ((value as? Map<*, *>)?.get("link")?.let { EntryLink(it.toString()) } ?: value)
            }
            addEntry(entry["id"].toString(), entry["contentType"].toString(), fields)
        }
    }

    override fun close() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        exchange.use {
            val (status, body) = try {
                answer(it)
            } catch (e: Exception) {
                500 to error("ServerError", e.toString())
            }
            val bytes = gson.toJson(body).toByteArray()
            it.responseHeaders.set("Content-Type", "application/vnd.contentful.delivery.v1+json")
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    private fun answer(exchange: HttpExchange): Pair<Int, Any> {
        if (exchange.requestMethod != "GET") return 400 to error("BadRequest", "Only GET is served.")
        if (exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim() != accessToken) {
            return 401 to error("AccessTokenInvalid", "The access token you sent could not be found or is invalid.")
        }
        val path = exchange.requestURI.path.trim('/').split('/')
        if (path.size != 5 || path[0] != "spaces" || path[1] != spaceId || path[2] != "environments" || path[3] != environmentId) {
            return 404 to error("NotFound", "The resource could not be found.")
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").map { part -> URLDecoder.decode(part, "UTF-8") }
            key to value
        }
        val unknown = query.keys.filterNot { it in PAGING || it == "content_type" || it == "sys.id" || it.startsWith("fields.") }
        if (unknown.isNotEmpty()) return 400 to error("InvalidQuery", "Unsupported query parameters: $unknown")
        val held = synchronized(entries) { entries.values.toList() }
        return when (path[4]) {
            "locales" -> 200 to array(listOf(localeJson()), query)
            "content_types" -> 200 to array(contentTypes(held).filter { query["sys.id"] in listOf(null, it.first) }.map { it.second }, query)
            "entries" -> {
                if (query.keys.any { it.startsWith("fields.") } && "content_type" !in query) {
                    return 400 to error("InvalidQuery", "A content_type is needed to filter on fields.")
                }
                val found = held.filter { entry ->
                    query.all { (key, value) ->
                        when {
                            key == "content_type" -> entry.contentType == value
                            key == "sys.id" -> entry.id == value
                            key.startsWith("fields.") -> entry.fields[key.removePrefix("fields.")]?.toString() == value
                            else -> true
                        }
                    }
                }
                val page = array(found.map { entryJson(it) }, query, found.size)
                val shown = paged(found, query)
                page["includes"] = mapOf("Entry" to linked(shown, held, query["include"]?.toIntOrNull() ?: 1).map { entryJson(it) })
                200 to page
            }
            else -> 404 to error("NotFound", "The resource could not be found.")
        }
    }

    /** Entries that [from] link to, [depth] links deep, leaving out those in [from]. */
    private fun linked(from: List<Entry>, held: List<Entry>, depth: Int): List<Entry> {
        val byId = held.associateBy { it.id }
        val seen = from.map { it.id }.toMutableSet()
        val found = mutableListOf<Entry>()
        var level = from
        repeat(depth.coerceIn(0, 10)) {
            level = level.flatMap { entry -> entry.fields.values.flatMap { links(it) } }
                .mapNotNull { byId[it] }.filter { seen.add(it.id) }
            found += level
        }
        return found
    }

    private fun links(value: Any?): List<String> = when (value) {
        is EntryLink -> listOf(value.id)
        is List<*> -> value.flatMap { links(it) }
        else -> emptyList()
    }

    private fun <T> paged(items: List<T>, query: Map<String, String>): List<T> =
        items.drop(query["skip"]?.toIntOrNull() ?: 0).take(query["limit"]?.toIntOrNull() ?: 100)

    private fun array(items: List<Any>, query: Map<String, String>, total: Int = items.size): MutableMap<String, Any> =
        mutableMapOf(
            "sys" to mapOf("type" to "Array"),
            "total" to total,
            "skip" to (query["skip"]?.toIntOrNull() ?: 0),
            "limit" to (query["limit"]?.toIntOrNull() ?: 100),
            "items" to paged(items, query),
        )

    private fun link(type: String, id: String) = mapOf("sys" to mapOf("type" to "Link", "linkType" to type, "id" to id))

    private fun sys(type: String, id: String) = mapOf(
        "type" to type,
        "id" to id,
        "space" to link("Space", spaceId),
        "environment" to link("Environment", environmentId),
        "revision" to 1,
    )

    private fun localeJson() = mapOf("sys" to sys("Locale", locale), "code" to locale, "name" to locale, "default" to true)

    private fun fieldValue(value: Any?): Any? = when (value) {
        is EntryLink -> link("Entry", value.id)
        is List<*> -> value.map { fieldValue(it) }
        else -> value
    }

    private fun entryJson(entry: Entry) = mapOf(
        "sys" to sys("Entry", entry.id) + mapOf("contentType" to link("ContentType", entry.contentType), "locale" to locale),
        "fields" to entry.fields.mapValues { fieldValue(it.value) },
    )

    /** One content type per content type id in use, with each field its entries hold, typed from the values. */
    private fun contentTypes(held: List<Entry>): List<Pair<String, Map<String, Any?>>> =
        held.groupBy { it.contentType }.map { (id, ofType) ->
            val fields = LinkedHashMap<String, Any?>()
            ofType.forEach { entry -> entry.fields.forEach { (name, value) -> if (fields[name] == null) fields[name] = value } }
            id to mapOf(
                "sys" to sys("ContentType", id),
                "name" to id,
                "displayField" to fields.keys.firstOrNull(),
                "fields" to fields.map { (name, value) -> mapOf("id" to name, "name" to name) + fieldType(value) },
            )
        }

    private fun fieldType(value: Any?): Map<String, Any> = when (value) {
        is EntryLink -> mapOf("type" to "Link", "linkType" to "Entry")
        is List<*> -> mapOf("type" to "Array", "items" to fieldType(value.firstOrNull { it != null }))
        is Boolean -> mapOf("type" to "Boolean")
        is Int, is Long -> mapOf("type" to "Integer")
        is Number -> mapOf("type" to "Number")
        is Map<*, *> -> mapOf("type" to "Object")
        else -> mapOf("type" to "Symbol")
    }

    private fun error(id: String, message: String) = mapOf("sys" to mapOf("type" to "Error", "id" to id), "message" to message)

    private companion object {
        val PAGING = setOf("limit", "skip", "include")
    }
}
