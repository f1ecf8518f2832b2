/*
 * Data class exception that wraps another exception as both its error field and its cause.
 */
package com.zalvara.core.speech.model

data class StartListeningSpeechRecognitionException(
    val error: Exception,
) : Exception(error)
