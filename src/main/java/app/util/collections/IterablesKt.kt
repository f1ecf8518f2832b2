/*
 * Iterable helpers: size with a default for non-Collections, and flattening nested iterables into
 * one ArrayList.
 */
@file:JvmName("IterablesKt")

package app.util.collections

fun Iterable<*>.sizeOrDefault(defaultSize: Int) = if (this is Collection<*>) this.size else defaultSize

fun <T> Iterable<Iterable<T>>.flatten(): ArrayList<T> {
    val destination = arrayListOf<T>()
    for (element in this) destination.addAll(element)
    return destination
}
