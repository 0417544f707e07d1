package utils

import app.media.entity.MusicEntity

/** What AudioFetcher reports to the screen waiting for the song library. */
interface FetchCompleteListener {
    fun currentProgress(millisFinished: Long)

    /**
     * Called once fetching ends, with the songs that were found.
     */
    fun onFetchComplete(audioFileList: ArrayList<MusicEntity>)
}
