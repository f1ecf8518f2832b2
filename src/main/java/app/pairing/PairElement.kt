package app.pairing

import executors.OnboardingViewEvent

/**
 * One item of a pair handed to an event (app.mapping.PracticeMomentMapper's third mode, which no
 * caller builds yet): the mapper is bound to an event and its first item and pairs each argument with it.
 */
interface PairElement {
    /** Called with the item this one is paired with. */
    fun pairWith(other: PairElement)
}

/** Pairs [first] with [second], in both directions. */
fun OnboardingViewEvent.handlePair(first: PairElement, second: PairElement) {
    first.pairWith(second)
    second.pairWith(first)
}
