/*
 * Data object exception without message or cause, recognised purely by type.
 */
package com.zalvara.core.speech.model

data object PermissionsSpeechRecognitionException : Exception()
