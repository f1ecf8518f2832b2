/*
 * Gathers several small interface implementations in one class, and some of them change behaviour
 * with the integer kind. One pair manages a cached thread pool, reads are done into a buffer, and
 * lookups go to system properties. The no-argument constructor uses kind 17, and the two-argument
 * constructor clamps unsupported kinds to 2.
 */
package app.net

import catalog.CatalogEntry
import filters.Condition
import filters.ExerciseMarker
import functions.ValueMapper
import rpc.BufferReadOperation
import rpc.ExecutorFactory
import rpc.ReadableSource
import rpc.ThreadFactories
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ServiceHelper(@JvmField var kind: Int) : ExecutorFactory, BufferReadOperation<Any?>, ValueMapper, ExerciseMarker, Condition {

    // Kinds outside the supported set fall back to 2.
    constructor(kind: Int, unused: Int) : this(
        when (kind) {
            3, 4, 29, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> kind
            else -> 2
        }
    )

    constructor() : this(17)

    override fun createExecutor(): Any {
        // A cached pool creates threads on demand and reuses idle ones.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"))
    }

    override fun shutdownExecutor(executor: Any?) {
        (executor as ExecutorService).shutdown()
    }

    override fun readIntoBuffer(reader: ReadableSource, length: Int, dest: Any?, value: Int): Int {
        when (this.kind) {
            // Kind 20 ignores length and destination and returns one unsigned byte; every other
            // kind fills the buffer and returns 0.
            20 -> return reader.readUnsignedByte()
            else -> {
                // Temporarily narrows the buffer so that exactly `length` bytes are read into it.
                val byteBuffer = dest as ByteBuffer
                val limit = byteBuffer.limit()
                byteBuffer.limit(byteBuffer.position() + length)
                reader.readBytes(byteBuffer)
                // Restoring the saved limit matters, because otherwise later writes to the buffer
                // would stop at the narrowed end.
                byteBuffer.limit(limit)
                return 0
            }
        }
    }

    override fun apply(obj: Any?): Any? {
        return System.getProperty(obj as String)
    }

    override fun test(obj: Any?): Boolean {
        return true
    }

    override fun toString(): String {
        val str: String
        str = when (this.kind) {
            18 -> "service config is unused"
            22 -> "grpc-default-executor"
            else -> super.toString()
        }
        return str
    }

    companion object {
        @JvmStatic
        fun findEntryByName(str: String?): CatalogEntry? {
            // Returns the first entry whose key equals the string, or null when none matches.
            return CatalogEntry.entries.firstOrNull { it.key == str }
        }
    }
}
