/*
 * Exception object with no fields; equality means being this one instance.
 */
package com.zalvara.core.speech.model

data object NetworkTimeoutSpeechRecognitionException : Exception()
