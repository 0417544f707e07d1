package app.media

import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioEffect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Robolectric's ShadowAudioEffect answers a parameter never set with 4 zero bytes, which overruns
 * the 2-byte values BassBoost, PresetReverb and the Equalizer's band levels ask for. This shadow
 * answers with the asked size; as [EqualizerStandIn] it gives an equalizer's [bands] bands, no
 * presets and a band level range of -15..15 dB, as a device does.
 */
@Implements(AudioEffect::class)
open class AudioEffectStandIn : ShadowAudioEffect() {
    protected open val equalizer = false
    /** Three, fewer than the sheets' five sliders, as on some devices. */
    private val bands: Short = 3

    @Implementation
    override fun native_getParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        val out = ByteBuffer.wrap(value).order(ByteOrder.nativeOrder())
        val asked = ByteBuffer.wrap(param).order(ByteOrder.nativeOrder())
        // A band the equalizer lacks is refused, as a device refuses it.
        if (equalizer && psize == 8 && asked.getInt(0) in listOf(Equalizer.PARAM_BAND_LEVEL, Equalizer.PARAM_CENTER_FREQ)
            && asked.getInt(4) >= bands) return AudioEffect.ERROR_BAD_VALUE
        if (equalizer && psize == 4) when (asked.int) {
            Equalizer.PARAM_NUM_BANDS -> { out.putShort(bands); return 2 }
            Equalizer.PARAM_LEVEL_RANGE -> { out.putShort(-1500).putShort(1500); return 4 }
            Equalizer.PARAM_GET_NUM_OF_PRESETS -> { out.putShort(0); return 2 }
        }
        val buffer = ByteArray(maxOf(vsize, 4))
        val size = super.native_getParameter(psize, param, buffer.size, buffer)
        if (size < 0) return size
        System.arraycopy(buffer, 0, value, 0, minOf(size, vsize))
        return minOf(size, vsize)
    }
}

@Implements(Equalizer::class)
class EqualizerStandIn : AudioEffectStandIn() {
    override val equalizer = true
}

/** An equalizer the device lists but whose engine fails: each read of its parameters is an error. */
@Implements(Equalizer::class)
class FailingEqualizerStandIn : ShadowAudioEffect() {
    @Implementation
    override fun native_getParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int = AudioEffect.ERROR
}
