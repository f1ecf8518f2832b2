/*
 * Data object exception carrying no details; callers distinguish it by type.
 */
package com.zalvara.core.speech.model

data object OfflineLanguageUnavailableSpeechRecognitionException : Exception()
