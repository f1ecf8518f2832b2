/*
 * Stateless singleton exception; its toString prints just its name.
 */
package com.zalvara.core.speech.model

data object RecognitionServiceBusySpeechRecognitionException : Exception()
