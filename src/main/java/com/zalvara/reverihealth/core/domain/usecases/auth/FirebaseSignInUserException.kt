/*
 * Sealed base for sign-in failures, so a when over its subtypes can be exhaustive.
 */
package com.zalvara.reverihealth.core.domain.usecases.auth

sealed class FirebaseSignInUserException : Exception()
