/*
 * Public singleton exception with no message, so every throw reuses one instance and its stack
 * trace.
 */
package com.zalvara.reverihealth.core.data.repository

data object UserMismatchException : Exception()
