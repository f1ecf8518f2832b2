/*
 * Singleton exception without message or cause; one instance serves every throw.
 */
package com.zalvara.core.speech.model

data object OfflineLanguageNotSupportedSpeechRecognitionException : Exception()
