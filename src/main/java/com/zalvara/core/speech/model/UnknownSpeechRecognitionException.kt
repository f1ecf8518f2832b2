/*
 * Exception that keeps an integer error code and puts it into its message.
 */
package com.zalvara.core.speech.model

data class UnknownSpeechRecognitionException(
  val code: Int,
) : Exception("Unknown error code: $code")
