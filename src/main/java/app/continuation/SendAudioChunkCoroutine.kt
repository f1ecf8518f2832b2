/*
 * Wraps the bytes and offset in an AudioCapture and emits it on chunks.
 */
package app.continuation

import audio.AudioCapture

suspend fun AudioRecorder.sendAudioChunkCoroutine(
    audioData: ByteArray,
    offset: Int
) {
    chunks.emit(AudioCapture(audioData, offset))
}
