package reflect.source

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion

internal class ReflectClassSource(
    @JvmField val klass: Class<*>,
    @JvmField val metadataVersion: JvmMetadataVersion
) : KotlinJvmBinaryClass {

    /**
     * "a.b.C$D" maps to "a/b/C$D.class".
     */
    val classFilePath: String
        get() = klass.name.replace('.', '/') + ".class"

    /**
     * Equality and hash use only klass, so metadataVersion is ignored.
     */
    override fun equals(other: Any?): Boolean =
        other is ReflectClassSource && klass == other.klass

    override fun hashCode(): Int = klass.hashCode()

    override public fun toString(): String =
        "${ReflectClassSource::class.java.name}: $klass"
}
