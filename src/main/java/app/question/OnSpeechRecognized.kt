package app.question

/**
 * Receives the answer value a listening session ends with: the recognized answer's value, or null
 * when there is none to give (an open answer, or no speech before the timeout).
 */
fun interface OnSpeechRecognized {
    fun onRecognized(answer: Int?)
}
