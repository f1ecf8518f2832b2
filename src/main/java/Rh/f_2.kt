package Rh

import kotlin.reflect.jvm.internal.impl.types.TypeAliasExpansion
import Oh.y0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.NameAndSignature
import com.fullstory.FS
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.bumptech.glide.load.engine.Resource
import g6.v_2
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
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
import com.bumptech.glide.load.resource.bitmap.VideoDecoder.MediaInitializer
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility

// The value of `a` selects which behaviour the shared instance methods use.
class f_2(@JvmField var a: Int) :
    SourceFile,
    kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLiteMap<kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite>,
    v_2<Any>,
    o7.o_2<Any>,
    androidx.room.migration.AutoMigrationSpec,
    com.bumptech.glide.load.engine.cache.DiskCache,
    com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy,
    com.bumptech.glide.load.Encoder<ByteBuffer>,
    com.bumptech.glide.load.model.FileLoader.FileOpener<InputStream>,
    ModelLoaderFactory<Any, Any>,
    MediaInitializer<Any>,
    n4.f_2,
    com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Any, ByteArray>,
    com.bumptech.glide.util.pool.FactoryPools.Resetter<Any>,
    com.google.crypto.tink.subtle.EngineWrapper,
    Continuation<Any?, Any?> {

    /**
     * The no-argument form selects variant 14.
     */
    constructor() : this(14)

    // Kinds without a dedicated variant fall back to 0.
    constructor(kind: Int, marker: Int) : this(
        when (kind) {
            // For example kind 4, 12 or 30 all yield 0, so variants 12 to 16 are reachable only
            // through the primary constructor.
            1, 2, 3, 5, 6, 7, 8, 9, 10, 11, in 17..29 -> kind
            else -> 0
        },
    )

    companion object {
        @JvmStatic
        fun c(owner: f_2, internalName: String, name: String, parameters: String, returnType: String): NameAndSignature {
            val identifier = kotlin.reflect.jvm.internal.impl.name.Name.e(name)
            // Example: name "get", parameters "I", returnType "V" gives "get(I)V", keyed as
            // "Owner.get(I)V".
            val jvmDescriptor = "$name($parameters)$returnType"
            return NameAndSignature(identifier, "$internalName.$jvmDescriptor")
        }

        @JvmStatic
        fun q(
            fqName: kotlin.reflect.jvm.internal.impl.name.FqName,
            storageManager: kotlin.reflect.jvm.internal.impl.storage.StorageManager,
            module: ModuleDescriptor,
            inputStream: InputStream,
        ): kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl {
            val actualVersion: kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
            val ourVersion: kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
            val packageFragmentProto: PackageFragment?
            inputStream.use { stream ->
                actualVersion = y0_2.m(stream)
                ourVersion = kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion.f
                val major = actualVersion.b
                val minor = actualVersion.c
                // Only parse the package fragment when the stored format version is compatible.
                val compatible = if (major == 0) {
                    // Format major 0 requires an exact minor match, and our own major must also be
                    // 0.
                    ourVersion.b == 0 && minor == ourVersion.c
                } else {
                    // Otherwise the majors must match and the stored minor may not exceed ours:
                    // ours 1.4 accepts 1.2 but rejects 1.5 or 2.0.
                    major == ourVersion.b && minor <= ourVersion.c
                }
                packageFragmentProto = if (compatible) {
                    val registry = kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite()
                    // The registry is populated before the parser receives it.
                    kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf.a(registry)
                    val parser = PackageFragment.D
                    val input = kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream(stream)
                    val message = parser.b(input, registry)
                    try {
                        // Any failure here is rethrown with the partly parsed message attached.
                        input.a(0)
                    } catch (e: InvalidProtocolBufferException) {
                        e.a = message
                        throw e
                    }
                    // A message missing required fields is rejected rather than returned.
                    if (!message.b()) {
                        val exception = InvalidProtocolBufferException(UninitializedMessageException().message)
                        exception.a = message
                        throw exception
                    }
                    message as PackageFragment
                } else {
                    null
                }
            }
            // Null means the version check failed; the stream has already been closed by use.
            if (packageFragmentProto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: " +
                            "expected $ourVersion, actual $actualVersion. " +
                            "Please update Kotlin",
                )
            }
            return kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl(fqName, storageManager, module, packageFragmentProto, actualVersion)
        }

        @JvmStatic
        fun r(parent: TypeAliasExpansion?, typeAliasDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor, arguments: List<*>): TypeAliasExpansion {
            val parameters: List<TypeParameterDescriptor> = typeAliasDescriptor.i.q()
            // zip stops at the shorter list, so extra arguments or parameters get no entry in the
            // map.
            return TypeAliasExpansion(
                parent,
                typeAliasDescriptor,
                arguments,
                parameters.map { it.a() }.zip(arguments).toMap())
        }

        @JvmStatic
        fun s(table: VersionRequirementTable): kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable {
            val list = table.b
            // An empty list returns the shared kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable.b instead of a new instance.
            return if (list.size == 0) kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable.b else kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable(list)
        }

        @JvmStatic
        fun t(name: String, desc: String): MemberSignature {
            // Joins with '#': t("size", "I") gives "size#I", unlike x, which concatenates.
            return MemberSignature("$name#$desc")
        }

        @JvmStatic
        fun u(signature: kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature): MemberSignature {
            // kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method keys concatenate name and descriptor; kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field keys join them with '#'.
            return when (signature) {
                is kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method -> x(signature.c(), signature.b())
                is kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field -> t(signature.c(), signature.b())
            }
        }

        @JvmStatic
        fun w(nameResolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver, signature: kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature): MemberSignature {
            return x(
                nameResolver.getString(signature.c),
                nameResolver.getString(signature.d))
        }

        @JvmStatic
        fun x(name: String, desc: String): MemberSignature {
            return MemberSignature(name + desc)
        }

        @JvmStatic
        fun y(signature: MemberSignature, index: Int): MemberSignature {
            // Appends the index: a key whose a is "get()I" with index 0 becomes "get()I@0".
            return MemberSignature("${signature.a}@$index")
        }

        @JvmStatic
        fun z(): f7.N_2 {
            return mg.u_2.H2().b(f7.N_2::class.java) as f7.N_2
        }
    }

    override fun a(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * Variant 25 builds a Cipher, 26 a KeyPairGenerator, any other a Signature; a null provider
     * uses the default provider search. An unknown algorithm throws from getInstance.
     */
    override fun b(algorithm: String, provider: Provider?): Any {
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
     * Only IOException yields false; other exceptions propagate. Level 3 is Log.DEBUG, so the
     * failure is logged only when debug logging is enabled.
     */
    override fun e(data: ByteBuffer, file: File, options: com.bumptech.glide.load.Options): Boolean {
        return try {
            com.bumptech.glide.util.ByteBufferUtil.b(data, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                FS.log_d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    override fun g(key: com.bumptech.glide.load.Key): File? {
        return null
    }

    /**
     * Variant 14 expects an AssetFileDescriptor and reads only its offset and length slice; others
     * expect a ParcelFileDescriptor. A mismatched source throws ClassCastException.
     */
    override fun h(retriever: MediaMetadataRetriever, source: Any) {
        when (a) {
            14 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Turns 0 into -1; running it again changes nothing more.
     */
    override fun i(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        (db as androidx.sqlite.db.framework.FrameworkSQLiteDatabase).m("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun j(file: File): InputStream {
        return FileInputStream(file)
    }

    override fun k(list: Any) {
        (list as MutableList<*>).clear()
    }

    /**
     * Numbers outside each listed range return null rather than throwing.
     */
    override fun l(number: Int): kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite? {
        return when (a) {
            12 -> kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type.b(number)
            13 -> when (number) {
                0 -> kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind.AT_MOST_ONCE
                1 -> kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind.EXACTLY_ONCE
                2 -> kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind.AT_LEAST_ONCE
                else -> null
            }
            14 -> when (number) {
                0 -> Modality.FINAL
                1 -> Modality.OPEN
                2 -> Modality.ABSTRACT
                3 -> Modality.SEALED
                else -> null
            }
            15 -> when (number) {
                0 -> Variance.IN
                1 -> Variance.OUT
                2 -> Variance.INV
                else -> null
            }
            else -> when (number) {
                0 -> Visibility.INTERNAL
                1 -> Visibility.PRIVATE
                2 -> Visibility.PROTECTED
                3 -> Visibility.PUBLIC
                4 -> Visibility.PRIVATE_TO_THIS
                5 -> Visibility.LOCAL
                else -> null
            }
        }
    }

    /**
     * Variant 16 gives a TreeSet, 17 an ArrayList, others a TreeMap; the tree types need mutually
     * comparable keys.
     */
    override fun m(): Any {
        return when (a) {
            16 -> TreeSet<Any?>()
            17 -> ArrayList<Any?>()
            else -> TreeMap<Any?, Any?>()
        }
    }

    override fun n(resource: Resource<Any>, options: com.bumptech.glide.load.Options): Resource<ByteArray> {
        val buffer = ((resource.get() as com.bumptech.glide.load.resource.gif.GifDrawable).a.a.a as com.bumptech.glide.gifdecoder.StandardGifDecoder).d.asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            com.bumptech.glide.util.ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // Reuse the backing array only when it covers the whole buffer, otherwise copy.
        val bytes = if (safeArray != null && safeArray.a == 0 && safeArray.b == (safeArray.c as ByteArray).size) {
            buffer.array()
        } else {
            // Copies bytes 0 up to the limit, whatever the current position is.
            val copy = buffer.asReadOnlyBuffer()
            val result = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(result)
            result
        }
        return com.bumptech.glide.load.resource.bytes.BytesResource(bytes)
    }

    override fun o(key: com.bumptech.glide.load.Key, writer: com.bumptech.glide.load.engine.cache.DiskCache.Writer) {}

    override fun p(throwable: Throwable) {
        // The throwable is always rethrown wrapped, never swallowed.
        throw RuntimeException("Request threw uncaught throwable", throwable)
    }

    override fun run() {}

    override fun then(task: Task<Any?>): Any? {
        // A failed task is only logged; the continuation returns null either way.
        if (!task.isSuccessful) {
            FS.log_e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun v(loaderFactory: MultiModelLoaderFactory): com.bumptech.glide.load.model.ModelLoader<Any, Any> {
        // Variant 12 loads a ParcelFileDescriptor from a Uri; any other wraps an com.bumptech.glide.load.model.GlideUrl to
        // InputStream loader.
        return when (a) {
            12 -> com.bumptech.glide.load.model.StringLoader(loaderFactory.a(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> com.bumptech.glide.load.model.stream.HttpUriLoader(loaderFactory.a(com.bumptech.glide.load.model.GlideUrl::class.java, InputStream::class.java))
        } as com.bumptech.glide.load.model.ModelLoader<Any, Any>
    }
}
