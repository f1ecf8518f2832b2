/*
 * Singleton exception carrying nothing; its stack trace comes from first creation.
 */
package com.zalvara.core.speech.model

data object ServerErrorSpeechRecognitionException : Exception()
