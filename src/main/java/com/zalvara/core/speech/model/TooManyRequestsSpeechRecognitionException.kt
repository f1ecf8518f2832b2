/*
 * Message-less data object exception, told apart from the others only by type.
 */
package com.zalvara.core.speech.model

data object TooManyRequestsSpeechRecognitionException : Exception()
