/*
 * FetchResult success holding untyped nullable data, printed as Success(data=...).
 */
package app.result

data class SuccessResult(val data: Any?): FetchResult {
    override fun toString(): String = "Success(data=$data)"
}
