/*
 * Message-less singleton exception whose stack trace is captured once, at first creation.
 */
package com.zalvara.core.speech.model

data object NetworkSpeechRecognitionException : Exception()
