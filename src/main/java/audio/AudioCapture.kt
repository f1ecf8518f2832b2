/*
 * Pairs a captured audio byte buffer with an Int size.
 */
package audio

data class AudioCapture(
    val data: ByteArray,
    val size: Int,
)
