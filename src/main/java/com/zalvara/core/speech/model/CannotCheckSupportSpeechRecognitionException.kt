/*
 * Stateless exception object; its data object toString returns just its name.
 */
package com.zalvara.core.speech.model

data object CannotCheckSupportSpeechRecognitionException : Exception()
