/*
 * Message-less data object; as a sealed subtype it can be matched exhaustively in a when over
 * EvvetiaException.
 */
package com.zalvara.reverihealth.core.exception

data object PendingPurchase : EvvetiaException(null)
