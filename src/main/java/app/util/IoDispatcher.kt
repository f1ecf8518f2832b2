package app.util

/** Marks the dispatcher for blocking I/O work (Dispatchers.IO) where one is handed in. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class IoDispatcher
