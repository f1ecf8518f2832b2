// Stand-in for Firebase Firestore (not served by Maven Central): maps the app's classes to stored
// document data and back, with the annotations the entities carry. A class's properties are its bean
// getters (getX -> "x", boolean isX -> "x") and public fields; Kotlin properties are read and written
// through their backing fields. Objects are built by a no-argument constructor, or else by a Kotlin
// primary constructor with its parameters matched by name.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType

/** Marks a Date or Timestamp property that the store fills with the write time when it is null. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ServerTimestamp

/** Marks a property that receives the document id on read and is not written. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class DocumentId

/** Gives the stored name of a property or an enum constant. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class PropertyName(val value: String)

/** Leaves a property out of stored data. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class Exclude

/** Lets stored fields that the class lacks be skipped on read (which this store always does). */
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties

internal object DocumentMapper {
    private class Prop(val name: String, val getter: Method?, val field: Field?, val setter: Method?) {
        fun has(annotation: Class<out Annotation>) = listOfNotNull(getter, field, setter).any { it.isAnnotationPresent(annotation) }
        fun read(obj: Any): Any? = if (getter != null) getter.invoke(obj) else field!!.get(obj)
        val writeType: Type? get() = setter?.genericParameterTypes?.get(0) ?: this.field?.genericType
        fun write(obj: Any, value: Any?) {
            if (setter != null) setter.invoke(obj, value) else if (value != null || !field!!.type.isPrimitive) field!!.set(obj, value)
        }
    }

    private val propsCache = ConcurrentHashMap<Class<*>, List<Prop>>()

    private fun props(cls: Class<*>): List<Prop> = propsCache.getOrPut(cls) {
        val fields = LinkedHashMap<String, Field>()
        generateSequence(cls) { it.superclass }.takeWhile { it != Any::class.java }.forEach { c ->
            c.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic && '$' !in it.name }
                .forEach { f -> runCatching { f.isAccessible = true }; fields.putIfAbsent(f.name, f) }
        }
        val methods = cls.methods.filter { !Modifier.isStatic(it.modifiers) && !it.isBridge && it.declaringClass != Any::class.java }
        val found = LinkedHashMap<String, Prop>()
        for (m in methods) {
            if (m.parameterCount != 0) continue
            val base = when {
                m.name.startsWith("get") && m.name.length > 3 -> m.name.substring(3)
                m.name.startsWith("is") && m.name.length > 2 &&
                    (m.returnType == Boolean::class.javaPrimitiveType || m.returnType == Boolean::class.javaObjectType) -> m.name.substring(2)
                else -> continue
            }.replaceFirstChar { it.lowercaseChar() }
            val field = fields[base] ?: fields[m.name]
            val setter = methods.firstOrNull { it.name == "set" + base.replaceFirstChar { c -> c.uppercaseChar() } && it.parameterCount == 1 }
            runCatching { m.isAccessible = true; setter?.isAccessible = true }
            found[base] = Prop(base, m, field, setter)
        }
        cls.fields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && it.name !in found }
            .forEach { found[it.name] = Prop(it.name, null, fields[it.name] ?: it, null) }
        found.values.filter { !it.has(Exclude::class.java) }.map { p ->
            val renamed = listOfNotNull(p.getter, p.field, p.setter).firstNotNullOfOrNull { it.getAnnotation(PropertyName::class.java) }
            if (renamed == null) p else Prop(renamed.value, p.getter, p.field, p.setter)
        }
    }

    private fun enumName(e: Enum<*>): String =
        e.declaringJavaClass.getField(e.name).getAnnotation(PropertyName::class.java)?.value ?: e.name

    /** Stored form of a write's data: a map, or an object's properties. */
    @Suppress("UNCHECKED_CAST")
    fun encodeDocument(data: Any): Map<String, Any?> =
        encode(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Invalid document data: ${data.javaClass.name}")

    /**
     * Every Collection and every array is written as a list here, unlike Firestore's own mapper,
     * which rejects arrays and collections other than List on write.
     */
    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Timestamp, is FieldValue, is DocumentReference -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Char -> value.toString()
        is Date -> Timestamp(value)
        is Enum<*> -> enumName(value)
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) ->
            (k as? String ?: throw IllegalArgumentException("Map keys must be strings: $k")) to encode(v)
        }
        is Collection<*> -> value.map { encode(it) }
        is Array<*> -> value.map { encode(it) }
        else -> props(value.javaClass).filter { !it.has(DocumentId::class.java) }.associateTo(LinkedHashMap<String, Any?>()) { p ->
            val v = p.read(value)
            p.name to if (v == null && p.has(ServerTimestamp::class.java)) FieldValue.serverTimestamp() else encode(v)
        }
    }

    fun <T> decode(data: Map<String, Any?>, cls: Class<T>, ref: DocumentReference): T = cls.cast(decodeBean(data, cls, ref))

    private fun decodeBean(data: Map<String, Any?>, cls: Class<*>, ref: DocumentReference?): Any {
        val props = props(cls)
        fun valueOf(p: Prop, type: Type): Any? =
            if (p.has(DocumentId::class.java)) (if (type == DocumentReference::class.java) ref else ref?.id) else convert(data[p.name], type, ref)
        val noArg = cls.declaredConstructors.firstOrNull { it.parameterCount == 0 }
        val done = HashSet<Prop>()
        val obj: Any = if (noArg != null || !cls.isAnnotationPresent(Metadata::class.java)) {
            (noArg ?: throw IllegalArgumentException("${cls.name} has no no-argument constructor")).also { it.isAccessible = true }.newInstance()
        } else {
            // Falling back to the Kotlin primary constructor goes beyond Firestore, whose mapper
            // throws for any class without a no-argument constructor. Here, a missing optional
            // parameter keeps its default value, and a missing non-optional nullable parameter
            // gets null.
            val ctor = cls.kotlin.primaryConstructor ?: throw IllegalArgumentException("${cls.name} has no primary constructor")
            ctor.isAccessible = true
            val args = ctor.parameters.mapNotNull { param ->
                val p = props.firstOrNull { it.field?.name == param.name } ?: props.firstOrNull { it.name == param.name }
                val value = if (p != null && (p.has(DocumentId::class.java) || data.containsKey(p.name))) valueOf(p, param.type.javaType) else null
                p?.let { done.add(it) }
                when {
                    value != null || (param.type.isMarkedNullable && !param.isOptional) -> param to value
                    param.isOptional -> null
                    else -> throw IllegalArgumentException("${cls.name}: no value for ${param.name}")
                }
            }.toMap()
            ctor.callBy(args)
        }
        for (p in props) {
            val type = p.writeType ?: continue
            if (p in done || (p.setter == null && p.field == null)) continue
            if (p.has(DocumentId::class.java) || data.containsKey(p.name)) p.write(obj, valueOf(p, type))
        }
        return obj
    }

    private fun convert(value: Any?, type: Type, ref: DocumentReference?): Any? {
        if (value == null) return null
        return when (type) {
            is WildcardType -> convert(value, type.upperBounds[0], ref)
            is TypeVariable<*> -> value
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                when {
                    Collection::class.java.isAssignableFrom(raw) || raw == Iterable::class.java -> {
                        val items = (value as? List<*> ?: mismatch(value, type)).map { convert(it, type.actualTypeArguments[0], ref) }
                        if (Set::class.java.isAssignableFrom(raw)) items.toCollection(LinkedHashSet()) else items
                    }
                    Map::class.java.isAssignableFrom(raw) ->
                        (value as? Map<*, *> ?: mismatch(value, type)).entries.associate { (k, v) -> k to convert(v, type.actualTypeArguments[1], ref) }
                    else -> convert(value, raw, ref)
                }
            }
            is Class<*> -> convertClass(value, type, ref)
            else -> mismatch(value, type)
        }
    }

    private fun convertClass(value: Any, cls: Class<*>, ref: DocumentReference?): Any? {
        val boxed = cls.kotlin.javaObjectType
        return when {
            boxed.isInstance(value) -> value
            // A stored Long outside the Int range is wrapped by toInt() here, whereas Firestore's
            // mapper throws a deserialization error for it.
            boxed == java.lang.Integer::class.java -> (value as? Number ?: mismatch(value, cls)).toInt()
            boxed == java.lang.Long::class.java -> (value as? Number ?: mismatch(value, cls)).toLong()
            boxed == java.lang.Double::class.java -> (value as? Number ?: mismatch(value, cls)).toDouble()
            boxed == java.lang.Float::class.java -> (value as? Number ?: mismatch(value, cls)).toFloat()
            boxed == java.lang.Short::class.java -> (value as? Number ?: mismatch(value, cls)).toShort()
            cls == Date::class.java -> (value as? Timestamp ?: mismatch(value, cls)).toDate()
            cls.isEnum -> cls.enumConstants.firstOrNull { enumName(it as Enum<*>) == value } ?: mismatch(value, cls)
            value is Map<*, *> && !cls.isPrimitive && !cls.isInterface && cls.name.substringBefore('.') !in setOf("java", "kotlin") ->
                @Suppress("UNCHECKED_CAST") decodeBean(value as Map<String, Any?>, cls, ref)
            else -> mismatch(value, cls)
        }
    }

    private fun mismatch(value: Any, type: Type): Nothing =
        throw RuntimeException("Could not deserialize object. Failed to convert a value of type ${value.javaClass.name} to $type")
}
