/*
 * Wraps one media period for the player's period queue. It creates the period through the media
 * source manager, clipped when an end position is set. It then applies track selections by filling
 * one sample stream slot per renderer and releases the period back to the manager. selectTracks
 * only computes a selection, and applyTrackSelection installs it and rebuilds the streams. Enabled
 * and disabled notifications reach track selections only while next is null.
 */
package app.media;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.ClippingMediaPeriod;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

import playerutil.Log;
import preconditions.EqualizerSettings;
import sample.EmptySampleStream;
import source.SampleStream;
import source.TrackGroupArray;
import trackselection.ExoTrackSelection;
import trackselection.TrackSelector;
import trackselection.TrackSelectorResult;
import upstream.Allocator;

/** Holds a {@link MediaPeriod} with information required to play it as part of a timeline. */
public final class MediaPeriodHolder {

  /** Holds {@link MediaPeriod} information. */
  public MediaPeriodInfo info;

  /** Unique identifier of the period. */
  public final Object uid;

  /** The wrapped {@link MediaPeriod}. */
  public final MediaPeriod mediaPeriod;

  /** Whether tracks in the media period are prepared. */
  public boolean prepared;

  /** Whether a renderer other than a no-sample renderer has a sample stream. */
  public boolean hasEnabledRenderers;

  /**
   * Following holder in the queue; while it is non-null, enableTrackSelectionsInResult and
   * disableTrackSelectionsInResult return without notifying any selection.
   */
  public MediaPeriodHolder next;

  public boolean needsReset;

  /**
   * The renderer array and the sampleStreams and streamFlags arrays share indices, so slot i
   * always refers to renderer i.
   */
  public final RendererCapabilities[] renderers;
  /**
   * Added to the period's start position to convert period time into renderer time.
   */
  public long rendererPositionOffset;
  public final TrackSelector trackSelector;
  public final MediaSourceManager mediaSourceManager;

  /**
   * Starts as the empty result given to the constructor and is replaced only in
   * applyTrackSelection.
   */
  public TrackSelectorResult trackSelectorResult;

  /**
   * Starts as TrackGroupArray.EMPTY; selectTracks passes whatever is stored here to the selector.
   */
  public TrackGroupArray trackGroups;

  /**
   * Filled by mediaPeriod.selectTracks, plus EmptySampleStream entries for no-sample renderers; a
   * null slot means the renderer has no stream.
   */
  public final SampleStream[] sampleStreams;
  /**
   * Per renderer, true when the existing stream may be kept across a new selection; rewritten on
   * each applyTrackSelection.
   */
  public final boolean[] streamFlags;

  /**
   * Both per-renderer arrays are sized to renderers.length. The period is created last because it
   * needs info's id and its start and end positions.
   */
  public MediaPeriodHolder(RendererCapabilities[] renderers, long rendererPositionOffset, TrackSelector trackSelector, Allocator allocator, MediaSourceManager mediaSourceManager, MediaPeriodInfo info, TrackSelectorResult emptyTrackSelectorResult){
    this.renderers = renderers;
    this.rendererPositionOffset = rendererPositionOffset;
    this.trackSelector = trackSelector;
    this.mediaSourceManager = mediaSourceManager;
    uid = info.id.periodUid;
    this.info = info;
    this.trackGroups = TrackGroupArray.EMPTY;
    this.trackSelectorResult = emptyTrackSelectorResult;
    sampleStreams = new SampleStream[renderers.length];
    streamFlags = new boolean[renderers.length];
    mediaPeriod = createMediaPeriod(info.id, mediaSourceManager, allocator, info.startPositionUs, info.endPositionUs);
  }

  /** Returns the start position of the period in renderer time. */
  public long getStartPositionRendererTime() {
    // Example: a start of 2,000,000 µs with an offset of 60,000,000 µs gives 62,000,000 µs in
    // renderer time.
    return info.startPositionUs + rendererPositionOffset;
  }

  public boolean isFullyBuffered() {
    // Without enabled renderers a prepared period counts as fully buffered whatever its t()
    // returns.
    return prepared && (!hasEnabledRenderers || mediaPeriod.t() == Long.MIN_VALUE);
  }

  /**
   * Returns the position reported by the period, the period duration once it reports
   * {@link Long#MIN_VALUE}, or the start position if the period isn't prepared yet.
   */
  public long getNextLoadPositionUs() {
    if (!prepared) {
      return info.startPositionUs;
    }
    long bufferedPositionUs =
        hasEnabledRenderers ? mediaPeriod.t() : Long.MIN_VALUE;
    // Example: a prepared period whose renderers are all no-sample renderers reports
    // info.durationUs here, because bufferedPositionUs is forced to Long.MIN_VALUE.
    return bufferedPositionUs == Long.MIN_VALUE ? info.durationUs : bufferedPositionUs;
  }

  public void updateClipping() {
    if (mediaPeriod instanceof ClippingMediaPeriod) {
      long endPositionUs = info.endPositionUs;
      // An end of -9223372036854775807L, which is Long.MIN_VALUE + 1, is stored as Long.MIN_VALUE;
      // any other end is stored as given, and the start is reset to 0.
      long endUs = endPositionUs == -9223372036854775807L ? Long.MIN_VALUE : endPositionUs;
      ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) mediaPeriod;
      clippingMediaPeriod.startUs = 0L;
      clippingMediaPeriod.endUs = endUs;
    }
  }

  public void release() {
    // Selections are notified before the period is released.
    disableTrackSelectionsInResult();
    releaseMediaPeriod(mediaSourceManager, mediaPeriod);
  }

  public TrackSelectorResult selectTracks(
      float playbackSpeed, Timeline timeline)
      throws ExoPlaybackException {
    // The result is only returned, not stored; applyTrackSelection must be called with it for it
    // to take effect.
    TrackSelectorResult trackSelectorResult =
        trackSelector.selectTracks(
            renderers,
            trackGroups,
            info.id,
            timeline);
    for (ExoTrackSelection trackSelection : trackSelectorResult.selections) {
      if (trackSelection != null) {
        trackSelection.onPlaybackSpeed(playbackSpeed);
      }
    }
    return trackSelectorResult;
  }

  public long applyTrackSelection(
      TrackSelectorResult trackSelectorResult, long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
    // A slot may keep its stream only when recreation is not forced and the new selection is
    // equivalent to the current one for that renderer.
    for (int i = 0; i < trackSelectorResult.length; i++) {
      boolean mayRetainStream = !forceRecreateStreams && trackSelectorResult.isEquivalent(this.trackSelectorResult, i);
      streamFlags[i] = mayRetainStream;
    }

    // Undo the effect of previous call to associate no-sample renderers with empty tracks
    // so the mediaPeriod receives back whatever it has given us to manage previously.
    for (int i = 0; i < renderers.length; i++) {
      if (((BaseRenderer) renderers[i]).trackType == -2) {
        sampleStreams[i] = null;
      }
    }

    // The old selections get disabled and the new ones enabled before the period sees them. This
    // order keeps each selection's enabled state paired with the result stored in
    // trackSelectorResult.
    disableTrackSelectionsInResult();
    this.trackSelectorResult = trackSelectorResult;
    enableTrackSelectionsInResult();

    // The period fills sampleStreams and streamResetFlags and returns the position it actually
    // starts from, which callers must use instead of positionUs.
    long rendererPositionUs =
        mediaPeriod.selectTracks(
                trackSelectorResult.selections,
                streamFlags,
                sampleStreams,
                streamResetFlags,
                positionUs);

    // Associate no-sample renderers with empty tracks, so following track selections also know
    // about them.
    for (int i = 0; i < renderers.length; i++) {
      if (((BaseRenderer) renderers[i]).trackType == -2
          && this.trackSelectorResult.isRendererEnabled(i)) {
        sampleStreams[i] = new EmptySampleStream();
      }
    }
    // Each non-null stream must belong to an enabled renderer, and each null slot must have no
    // selection; checkState fails otherwise. EmptySampleStream slots never set
    // hasEnabledRenderers.
    hasEnabledRenderers = false;
    for (int i = 0; i < sampleStreams.length; i++) {
      if (sampleStreams[i] != null) {
        EqualizerSettings.checkState(trackSelectorResult.isRendererEnabled(i));
        if (((BaseRenderer) renderers[i]).trackType
            != -2) {
          hasEnabledRenderers = true;
        }
      } else {
        EqualizerSettings.checkState(trackSelectorResult.selections[i] == null);
      }
    }

    return rendererPositionUs;
  }

  public void enableTrackSelectionsInResult() {
    if (next != null) {
      return;
    }

    TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
    for (int i = 0; i < trackSelectorResult.length; i++) {
      boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
      ExoTrackSelection trackSelection = trackSelectorResult.selections[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.onEnabled();
      }
    }
  }

  public void disableTrackSelectionsInResult() {
    if (next != null) {
      return;
    }

    TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
    for (int i = 0; i < trackSelectorResult.length; i++) {
      boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
      ExoTrackSelection trackSelection = trackSelectorResult.selections[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.onDisabled();
      }
    }
  }

  /**
   * A clipping wrapper is unwrapped so the manager gets back the inner period it created. A
   * RuntimeException is logged and not rethrown, so release always returns.
   */
  private static void releaseMediaPeriod(
      MediaSourceManager mediaSourceManager, MediaPeriod mediaPeriod) {
    try {
      if (mediaPeriod instanceof ClippingMediaPeriod) {
        mediaSourceManager.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
      } else {
        mediaSourceManager.releasePeriod(mediaPeriod);
      }
    } catch (RuntimeException e) {
      // There's nothing we can do.
      Log.e("MediaPeriodHolder", "Period release failed.", e);
    }
  }

  /**
   * id.periodUid must be a Pair of holder uid and child period uid; anything else throws
   * ClassCastException.
   */
  private static MediaPeriod createMediaPeriod(
      MediaSource.MediaPeriodId id,
      MediaSourceManager mediaSourceManager,
      Allocator allocator,
      long startPositionUs,
      long endPositionUs) {
    int indexUnset = ConcatenatedTimeline.INDEX_UNSET;
    // The period uid pairs the holder uid with the child period uid.
    Pair periodUidPair = (Pair) id.periodUid;
    Object holderUid = periodUidPair.first;
    MediaSource.MediaPeriodId childId = id.copyWithPeriodUid(periodUidPair.second);
    MediaSourceManager.MediaSourceHolder mediaSourceHolder =
        (MediaSourceManager.MediaSourceHolder) mediaSourceManager.holdersByUid.get(holderUid);
    // Throws NullPointerException when no holder is registered for the holder uid.
    mediaSourceHolder.getClass();
    // The holder is marked enabled, and its child source is enabled, before the child period is
    // created. disableUnusedSources runs only after the new period is registered.
    mediaSourceManager.enabledHolders.add(mediaSourceHolder);
    MediaSourceManager.MediaSourceAndListener enabledChild = mediaSourceManager.childSources.get(mediaSourceHolder);
    if (enabledChild != null) {
      enabledChild.mediaSource.enable(enabledChild.caller);
    }
    mediaSourceHolder.activeMediaPeriodIds.add(childId);
    MediaPeriod mediaPeriod =
        mediaSourceHolder.mediaSource.createPeriod(childId, allocator, startPositionUs);
    // This mapping is what lets the manager find the holder again when the period is released.
    mediaSourceManager.holdersByPeriod.put(mediaPeriod, mediaSourceHolder);
    mediaSourceManager.disableUnusedSources();
    // Only a set end position gets a clipping wrapper, starting at 0; otherwise the child period
    // is returned unwrapped.
    return endPositionUs != -9223372036854775807L
            ? new ClippingMediaPeriod(mediaPeriod, true, 0L, endPositionUs)
            : mediaPeriod;
  }
}
