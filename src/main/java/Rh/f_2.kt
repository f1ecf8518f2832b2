/*
 * Collects many unrelated interface implementations in one class whose only state is the integer
 * `a`. Methods b, h, l, m and v branch on it, and the rest ignore it. The companion holds
 * stateless helpers: reading a Kotlin built-ins package fragment after a format-version check,
 * building member signature strings, binding type-alias parameters to arguments, and looking up an
 * f7.N_2. Nothing needs calling in any particular order.
 */
package Rh

import Ji.N_2
import Oh.y0_2
import Uh.C_2
import Uh.X_2
import Uh.b0_2
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import ci.M_2
import com.fullstory.FS
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import d4.D_2
import g6.v_2
import h4.u_2
import h4.z_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.util.TreeMap
import java.util.TreeSet
import javax.crypto.Cipher
import k4.x_2
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import li.F_2
import ni.A_2
import ni.E_2
import ni.V_2
import ni.e0_2
import ni.f0_2

// The value of `a` selects which behaviour the shared instance methods use.
class f_2(@JvmField var a: Int) :
    X_2,
    ti.s_2<ti.r_2>,
    v_2<Any>,
    o7.o_2<Any>,
    g3.a_2,
    f4.a_2,
    g4.b_2,
    a4.c_2<ByteBuffer>,
    h4.j_2<InputStream>,
    u_2<Any, Any>,
    x_2<Any>,
    n4.f_2,
    o4.h_2<Any, ByteArray>,
    v4.d_2<Any>,
    p5.l_2,
    Continuation<Any?, Any?> {

    /**
     * Defaults to 14, which selects the AssetFileDescriptor branch of h and the A_2 table in l.
     */
    constructor() : this(14)

    // Kinds without a dedicated variant fall back to 0.
    constructor(kind: Int, marker: Int) : this(
        when (kind) {
            // marker is ignored. For example, kind 4, 12 or 30 becomes 0, while 7 and 25 are kept,
            // so b's Cipher branch is reachable from here.
            1, 2, 3, 5, 6, 7, 8, 9, 10, 11, in 17..29 -> kind
            else -> 0
        },
    )

    companion object {
        @JvmStatic
        fun c(owner: f_2, internalName: String, name: String, parameters: String, returnType: String): M_2 {
            val identifier = si.e_2.e(name)
            // Example: internalName "a/B", name "f", parameters "I" and returnType "V" give
            // "f(I)V" and then "a/B.f(I)V".
            val jvmDescriptor = "$name($parameters)$returnType"
            return M_2(identifier, "$internalName.$jvmDescriptor")
        }

        @JvmStatic
        fun q(
            fqName: si.c_2,
            storageManager: Ii.u_2,
            module: C_2,
            inputStream: InputStream,
        ): Gi.c_2 {
            val actualVersion: oi.a_2
            val ourVersion: pi.a_2
            val packageFragmentProto: E_2?
            inputStream.use { stream ->
                actualVersion = y0_2.m(stream)
                ourVersion = oi.a_2.f
                val major = actualVersion.b
                val minor = actualVersion.c
                // Only parse the package fragment when the stored format version is compatible.
                val compatible = if (major == 0) {
                    ourVersion.b == 0 && minor == ourVersion.c
                } else {
                    major == ourVersion.b && minor <= ourVersion.c
                }
                packageFragmentProto = if (compatible) {
                    val registry = ti.j_2()
                    // The registry is filled by oi.b_2.a before parser.b receives it.
                    oi.b_2.a(registry)
                    val parser = E_2.D
                    val input = ti.g_2(stream)
                    val message = parser.b(input, registry)
                    // If this check throws InvalidProtocolBufferException, the parsed message is
                    // attached to the exception before it is rethrown.
                    try {
                        input.a(0)
                    } catch (e: InvalidProtocolBufferException) {
                        e.a = message
                        throw e
                    }
                    // A message failing b() is rejected with the same exception type, carrying the
                    // UninitializedMessageException text and the message.
                    if (!message.b()) {
                        val exception = InvalidProtocolBufferException(UninitializedMessageException().message)
                        exception.a = message
                        throw exception
                    }
                    message as E_2
                } else {
                    null
                }
            }
            // Reached only when the version check failed; use has already closed the stream.
            if (packageFragmentProto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: " +
                            "expected $ourVersion, actual $actualVersion. " +
                            "Please update Kotlin",
                )
            }
            return Gi.c_2(fqName, storageManager, module, packageFragmentProto, actualVersion)
        }

        @JvmStatic
        fun r(parent: N_2?, typeAliasDescriptor: Xh.g_2, arguments: List<*>): N_2 {
            // zip pairs parameters with arguments by position and stops at the shorter list, so
            // surplus entries on either side get no mapping.
            val parameters: List<b0_2> = typeAliasDescriptor.i.q()
            return N_2(
                parent,
                typeAliasDescriptor,
                arguments,
                parameters.map { it.a() }.zip(arguments).toMap())
        }

        @JvmStatic
        fun s(table: e0_2): pi.i_2 {
            val list = table.b
            // An empty table returns the shared pi.i_2.b instead of wrapping a new empty list.
            return if (list.size == 0) pi.i_2.b else pi.i_2(list)
        }

        @JvmStatic
        fun t(name: String, desc: String): F_2 {
            // Example: t("foo", "I") gives "foo#I", while x("foo", "(I)V") gives "foo(I)V" with no
            // separator.
            return F_2("$name#$desc")
        }

        @JvmStatic
        fun u(signature: ri.f_2): F_2 {
            // The when has no else branch, so every ri.f_2 must be one of these two types for it
            // to compile. ri.e_2 takes the plain concatenation and ri.d_2 the '#' form.
            return when (signature) {
                is ri.e_2 -> x(signature.c(), signature.b())
                is ri.d_2 -> t(signature.c(), signature.b())
            }
        }

        @JvmStatic
        fun w(nameResolver: pi.f_2, signature: qi.c_2): F_2 {
            // c and d are looked up through nameResolver.getString and then concatenated as in x.
            return x(
                nameResolver.getString(signature.c),
                nameResolver.getString(signature.d))
        }

        @JvmStatic
        fun x(name: String, desc: String): F_2 {
            return F_2(name + desc)
        }

        @JvmStatic
        fun y(signature: F_2, index: Int): F_2 {
            // If signature.a is "foo", index 2 yields "foo@2".
            return F_2("${signature.a}@$index")
        }

        @JvmStatic
        fun z(): f7.N_2 {
            // The cast throws if b returns anything other than an f7.N_2, null included.
            return mg.u_2.H2().b(f7.N_2::class.java) as f7.N_2
        }
    }

    override fun a(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun b(algorithm: String, provider: Provider?): Any {
        // 25 builds a Cipher, 26 a KeyPairGenerator, and every other value a Signature. A null
        // provider uses the provider-less getInstance.
        return when (a) {
            25 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
            26 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    override fun d(stream: InputStream) {
        stream.close()
    }

    /**
     * An IOException becomes false and is logged only when the ByteBufferEncoder tag is loggable
     * at DEBUG.
     */
    override fun e(data: ByteBuffer, file: File, options: a4.h_2): Boolean {
        return try {
            u4.b_2.b(data, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                FS.log_d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    override fun g(key: a4.e_2): File? {
        return null
    }

    override fun h(retriever: MediaMetadataRetriever, source: Any) {
        when (a) {
            // With 14, only the startOffset/length slice of the AssetFileDescriptor is read. Any
            // other value casts to ParcelFileDescriptor and throws on a mismatch.
            14 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Only rows whose last_enqueue_time is exactly 0 are set to -1. db must be an l3.b_2, or the
     * cast throws.
     */
    override fun i(db: k3.b_2) {
        (db as l3.b_2).m("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun j(file: File): InputStream {
        return FileInputStream(file)
    }

    override fun k(list: Any) {
        (list as MutableList<*>).clear()
    }

    override fun l(number: Int): ti.r_2? {
        // With a = 15, 2 maps to V_2.INV and 3 to null. Any a outside 12 to 15 uses the f0_2
        // table, which also returns null for numbers it does not list.
        return when (a) {
            12 -> ni.c_2.b(number)
            13 -> when (number) {
                0 -> ni.q_2.AT_MOST_ONCE
                1 -> ni.q_2.EXACTLY_ONCE
                2 -> ni.q_2.AT_LEAST_ONCE
                else -> null
            }
            14 -> when (number) {
                0 -> A_2.FINAL
                1 -> A_2.OPEN
                2 -> A_2.ABSTRACT
                3 -> A_2.SEALED
                else -> null
            }
            15 -> when (number) {
                0 -> V_2.IN
                1 -> V_2.OUT
                2 -> V_2.INV
                else -> null
            }
            else -> when (number) {
                0 -> f0_2.INTERNAL
                1 -> f0_2.PRIVATE
                2 -> f0_2.PROTECTED
                3 -> f0_2.PUBLIC
                4 -> f0_2.PRIVATE_TO_THIS
                5 -> f0_2.LOCAL
                else -> null
            }
        }
    }

    override fun m(): Any {
        // 16 gives a TreeSet, 17 an ArrayList and anything else a TreeMap. The tree variants need
        // mutually comparable entries.
        return when (a) {
            16 -> TreeSet<Any?>()
            17 -> ArrayList<Any?>()
            else -> TreeMap<Any?, Any?>()
        }
    }

    override fun n(resource: D_2<Any>, options: a4.h_2): D_2<ByteArray> {
        // The casts expect resource to hold an m4.c_2 that reaches a Z3.e_2, whose d is the
        // ByteBuffer. The read-only view has its own position, so the source buffer is not moved.
        val buffer = ((resource.get() as m4.c_2).a.a.a as Z3.e_2).d.asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            E1.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // Reuse the backing array only when it covers the whole buffer, otherwise copy.
        val bytes = if (safeArray != null && safeArray.a == 0 && safeArray.b == (safeArray.c as ByteArray).size) {
            buffer.array()
        } else {
            val copy = buffer.asReadOnlyBuffer()
            val result = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(result)
            result
        }
        return k4.t_2(bytes)
    }

    override fun o(key: a4.e_2, writer: d4.k_2) {}

    /**
     * Never returns normally: every throwable is wrapped in a RuntimeException and rethrown.
     */
    override fun p(throwable: Throwable) {
        throw RuntimeException("Request threw uncaught throwable", throwable)
    }

    override fun run() {}

    /**
     * A failure is only logged. Success and failure both yield null, and nothing is rethrown.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            FS.log_e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun v(loaderFactory: z_2): h4.t_2<Any, Any> {
        // With 12, the Uri to ParcelFileDescriptor loader is wrapped in h4.C_2 with 0. Any other
        // value wraps the h4.k_2 to InputStream loader in i4.b_2.
        return when (a) {
            12 -> h4.C_2(loaderFactory.a(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> i4.b_2(loaderFactory.a(h4.k_2::class.java, InputStream::class.java))
        } as h4.t_2<Any, Any>
    }
}
