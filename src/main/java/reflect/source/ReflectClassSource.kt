/*
 * Wraps a reflected class together with a metadata version. Equality and hashing use only the
 * class, so two instances that differ only in version are equal.
 */
package reflect.source

import li.C_2
import R5.e_2

internal class ReflectClassSource(
    @JvmField val klass: Class<*>,
    @JvmField val metadataVersion: e_2
) : C_2 {

    /**
     * For example, a.b.Outer$Inner maps to a/b/Outer$Inner.class.
     */
    val classFilePath: String
        get() = klass.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean =
        other is ReflectClassSource && klass == other.klass

    override fun hashCode(): Int = klass.hashCode()

    override public fun toString(): String =
        "${ReflectClassSource::class.java.name}: $klass"
}
