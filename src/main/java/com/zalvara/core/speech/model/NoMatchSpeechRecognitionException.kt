/*
 * Singleton exception without message or cause, told apart only by type.
 */
package com.zalvara.core.speech.model

data object NoMatchSpeechRecognitionException : Exception()
