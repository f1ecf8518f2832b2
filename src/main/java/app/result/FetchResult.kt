package app.result

/**
 * The state of a fetch that reports progress, such as an exercise package download: loading with
 * a percentage, success with the fetched value, or an error.
 */
interface FetchResult
