/*
 * Exception object with no message, cause or fields; matched by type.
 */
package com.zalvara.core.speech.model

data object ServerDisconnectedSpeechRecognitionException : Exception()
