/*
 * FetchResult failure holding a nullable throwable, printed as Error(exception=...).
 */
package app.result

data class ErrorResult(val exception: Throwable?): FetchResult {
    override fun toString(): String = "Error(exception=$exception)"
}
