/*
 * Singleton exception with no message or cause; callers match it by type.
 */
package com.zalvara.core.speech.model

data object AudioRecordingSpeechRecognitionException : Exception()
