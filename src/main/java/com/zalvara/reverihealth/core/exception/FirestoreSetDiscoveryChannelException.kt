package com.zalvara.reverihealth.core.exception

/**
 * With no wrapped error, this class defines equals, hashCode and toString itself in place of a
 * data class.
 */
class FirestoreSetDiscoveryChannelException protected constructor() : FirestoreDataSourceException(null) {
    // The error is always null, so every instance is equal to every other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FirestoreSetDiscoveryChannelException
    }

    /**
     * The value is constant because every instance is equal, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = 0

    /**
     * The output follows the data class format used by the sibling exceptions.
     */
    override fun toString(): String = "FirestoreSetDiscoveryChannelException(error=null)"
}
