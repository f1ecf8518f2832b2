package reflect.source

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader
import N5.m0_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

class ReflectKotlinClassFinder(val classLoader: ClassLoader) : KotlinClassFinder {
    val cache = BuiltInsResourceLoader()

    internal fun findKotlinClass(
        classId: ClassId,
        jvmMetadataVersion: JvmMetadataVersion
    ): KotlinClass? {
        val className =
            classId.i().b()
                .replace('.', '$')

        val fqName = if (!classId.h().d()) {
            "${classId.h()}.$className"
        } else className

        // Null when no class loads or ReflectKotlinClass.d returns null, e.g. "p" plus "A.B" looks up "p.A$B".
        return m0_2.N2(classLoader, fqName)?.let { klass ->
            ReflectKotlinClass.d(klass)
                ?.let(::KotlinClass)
        }
    }
}
