package app.mapping2

import kotlin.jvm.internal.Intrinsics

/**
 * Every invocation ends in an exception, so no value is ever returned.
 */
class RequestMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This check runs first, so its own failure wins over the throw below.
        Intrinsics.checkNotNull(p1)
        // The required source value is never available here, so this always fails.
        throw NullPointerException()
    }

}
