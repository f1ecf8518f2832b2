package com.zalvara.reverihealth.core.network.grpc

/** Raised when no Google Cloud speech access token can be had for a recognition stream. */
object GCloudTokenNotAvailableException : Exception("Google Cloud access token not available")
