/*
 * Exception object with no state, matched by type alone.
 */
package com.zalvara.core.speech.model

data object OnlineLanguageNotSupportedSpeechRecognitionException : Exception()
