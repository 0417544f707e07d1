/*
 * Declares the callback contract for audio rendering events. It extends several media3 listener
 * interfaces, TransferMonitor.Listener and a drm listener interface. It adds callbacks for audio
 * enable and disable, decoder setup, format changes, sink position, underrun, errors and release.
 * Counters, formats and timing values reach implementations only as arguments, and no state is
 * held at this level.
 */
package app.binding;

import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioSink;

import collect.ArrayFixedList;
import decoder.Counters;
import decoder.ReuseEvaluation;
import transfer.TransferMonitor;

public interface AudioRendererListener extends androidx.media3.common.q_2.c_2, androidx.media3.exoplayer.source.j_2,
        TransferMonitor.Listener, androidx.media3.exoplayer.drm.b_2 {

    void onAudioEnabled(Counters counters);

    void onAudioSourceUpdated(ArrayFixedList audioTracks, androidx.media3.exoplayer.source.i_2.b_2 mediaPeriodId);

    void onPlayerInitialized(androidx.media3.common.q_2 player, Looper looper);

    void onAudioCountersFinalized(Counters decoderCounters);

    void onAudioDisabled(Counters counters);

    void onAudioPositionAdvancing(long positionUs);

    void onAudioInputFormatChanged(androidx.media3.common.i_2 format, ReuseEvaluation decoderReuseEvaluation);

    void onAudioSinkPositionChanged(int value, long timeMs);

    /**
     * Receives the buffer size in two units and the time since the sink was last fed;
     * implementations get all three values in one call.
     */
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioCountersUpdated(Counters counters);

    void onAudioDecoderInitializedAt(long first, long second, String name);

    void onAudioDecoderInitialized(long first, long second, String name);

    void onAudioDecoderName(String name);

    void onAudioSinkReset();

    void onAudioDecoderNameChanged(String name);

    void onAudioSinkError(Exception exception);

    void onAudioTrackError(Exception exception);

    void onAudioCodecError(Exception exception);

    void onAudioSinkListenerAdded(AudioSink.a_2 listener);

    void onAudioSinkListenerRemoved(AudioSink.a_2 listener);

    void onAudioSinkBufferDrained(int value, long timeUs);

    void onAudioAttributesChanged(AudioAttributesState audioAttributes);

    void onOutputRendered(long timeMs, Object output);

    /**
     * A video format callback is part of this audio interface, so every implementer must also
     * handle video input format changes.
     */
    void onVideoInputFormatChanged(androidx.media3.common.i_2 format, ReuseEvaluation decoderReuseEvaluation);

    void release();
}
