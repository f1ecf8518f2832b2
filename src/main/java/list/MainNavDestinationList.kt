package list

import kotlinx.collections.immutable.ImmutableList

/** The immutable list that screen states hold, so Compose can treat them as stable. */
typealias MainNavDestinationList<E> = ImmutableList<E>
