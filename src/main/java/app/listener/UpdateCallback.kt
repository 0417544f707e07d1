package app.listener

/**
 * Asks the video folders page to reload its folders (and their hidden state).
 */
fun interface UpdateCallback {
    /**
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun onUpdate()
}
