/*
 * Stateless data object exception; toString prints only its own name.
 */
package com.zalvara.core.speech.model

data object NoSpeechDetectedSpeechRecognitionException : Exception()
