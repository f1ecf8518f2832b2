/*
 * Message-less singleton exception; toString yields only its name.
 */
package com.zalvara.core.speech.model

data object OnlineClientErrorSpeechRecognitionException : Exception()
