package app.question

/**
 * Receives the answer a listening session ends with: the recognized answer's value, or null when
 * there is none to give (an open answer, or no speech before the timeout); [openAnswer] is what an
 * open answer said.
 */
fun interface OnSpeechRecognized {
    fun onRecognized(answer: Int?, openAnswer: String?)
}
