package app.continuation

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import audio.AudioCapture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The format the speech recognizer is told to expect: LINEAR16, mono, 16000 Hz. */
private const val SPEECH_SAMPLE_RATE = 16000

/**
 * Records the microphone as 16-bit mono PCM at 16 kHz, one chunk per read, for as long as
 * [AudioRecorder.isRecording] stays true: setting it false (or cancelling the collector) ends the
 * flow and releases the microphone. The caller holds the RECORD_AUDIO permission.
 */
@SuppressLint("MissingPermission")
fun AudioRecorder.record(): Flow<AudioCapture> = flow {
    val bufferSize = maxOf(AudioRecord.getMinBufferSize(SPEECH_SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200)
    val record = AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SPEECH_SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
    audioRecord = record
    isRecording = true
    try {
        record.startRecording()
        val buffer = ByteArray(bufferSize)
        while (isRecording) {
            val read = record.read(buffer, 0, buffer.size)
            if (read < 0) break
            if (read > 0) emit(AudioCapture(buffer.copyOf(read), read))
        }
    } finally {
        isRecording = false
        audioRecord = null
        record.release()
    }
}.flowOn(Dispatchers.IO)
