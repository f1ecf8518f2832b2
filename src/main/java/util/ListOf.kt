package util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** An immutable list of [elements], the list type that screen states hold. */
fun <E> listOf(vararg elements: E): ImmutableList<E> = persistentListOf(*elements)
