package app.creation

import com.lanrinor.media.player.R

/**
 * AudioCountLambda:
 *  - Updates the audio count text when the count changes.
 */
class AudioCountLambda(
    private val owner: AudioFragment
) : Function1<Int?, Unit> {
    /**
     * A null count prints as "null audios", since string templates render null literally.
     */
    override fun invoke(audioCount: Int?) {
        owner.binding.audioCountText.text = "$audioCount ${owner.getString(R.string.audios)}"
    }
}
