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
 * answers with the asked size; as [EqualizerStandIn] it gives an equalizer's 5 bands, no presets
 * and a band level range of -15..15 dB, as a device does.
 */
@Implements(AudioEffect::class)
open class AudioEffectStandIn : ShadowAudioEffect() {
    protected open val equalizer = false

    @Implementation
    override fun native_getParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        val out = ByteBuffer.wrap(value).order(ByteOrder.nativeOrder())
        if (equalizer && psize == 4) when (ByteBuffer.wrap(param).order(ByteOrder.nativeOrder()).int) {
            Equalizer.PARAM_NUM_BANDS -> { out.putShort(5); return 2 }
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
