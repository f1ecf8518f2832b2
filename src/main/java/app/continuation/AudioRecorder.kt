/*
 * Holds the state for capturing audio with Android's AudioRecord: an optional recorder, a
 * recording flag, a flow of captured chunks and a coroutine scope on the given dispatcher.
 */
package app.continuation

import android.media.AudioFormat
import android.media.AudioRecord

import audio.AudioCapture

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class AudioRecorder(
    ioDispatcher: CoroutineDispatcher
) {

    var audioRecord: AudioRecord? = null
    var isRecording = false

    val chunks = MutableSharedFlow<AudioCapture>()

    val scope = CoroutineScope(ioDispatcher)

    companion object {
        // Computed once for 44100 Hz mono 16-bit PCM; AudioRecord.getMinBufferSize returns a
        // negative error code instead of a size if these parameters are unsupported.
        val minBufferSize = AudioRecord.getMinBufferSize(
            44100,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )
    }
}
