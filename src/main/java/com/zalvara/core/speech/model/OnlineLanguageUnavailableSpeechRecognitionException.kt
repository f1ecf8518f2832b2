/*
 * Singleton exception with no fields; every reference is the same instance.
 */
package com.zalvara.core.speech.model

data object OnlineLanguageUnavailableSpeechRecognitionException : Exception()
