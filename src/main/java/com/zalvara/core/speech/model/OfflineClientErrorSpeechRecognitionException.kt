/*
 * Exception object with no fields, identified solely by its type.
 */
package com.zalvara.core.speech.model

data object OfflineClientErrorSpeechRecognitionException : Exception()
