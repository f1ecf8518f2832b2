/*
 * Singleton sign-in failure; as a data object it prints its own name.
 */
package com.zalvara.reverihealth.core.domain.usecases.auth

data object FirebaseUserNotValid : FirebaseSignInUserException()
