/*
 * Defines the player listener contract used by the event actions in this package. It is a long set
 * of callbacks, most taking no arguments, plus two value types. Events pairs a flag set with the
 * EventTime of each flagged event. EventTime records where playback stood when an event happened.
 * Actions elsewhere in this package cast their listener argument to this interface and call a
 * callback chosen by their kind.
 */
package app.binding;

import android.util.SparseArray;

import androidx.media3.common.PlaybackException;

import decoder.Counters;

import java.util.Arrays;

import objects.ReviewManagerFactory;

import video.VideoInfo;

public interface PlayerListener {
    final class Events {
        /**
         * Holds event times only for the events present in flags, keyed by event id.
         */
        public final SparseArray<EventTime> eventTimes;
        public final androidx.media3.common.h_2 flags;

        public Events(androidx.media3.common.h_2 flagSet, SparseArray<EventTime> sparseArray) {
            this.flags = flagSet;
            // The new array keeps only the flagged events, so entries in the supplied array for
            // any other event are left out.
            SparseArray<EventTime> sparseArray2 = new SparseArray<>(flagSet.c());
            for (int index = 0; index < flagSet.c(); index++) {
                int event = flagSet.b(index);
                EventTime eventTime = sparseArray.get(event);
                // Acts as a null check: every event yielded by the flag set must have an EventTime
                // in the supplied array, or construction throws NullPointerException.
                eventTime.getClass();
                sparseArray2.append(event, eventTime);
            }
            this.eventTimes = sparseArray2;
        }

        public final boolean contains(int event) {
            // Membership is answered from flags rather than eventTimes, although both hold the
            // same events after construction.
            return this.flags.a.get(event);
        }

    }

    final class EventTime {
        public final long contentBufferedPositionMs;
        public final long contentPositionMs;
        /**
         * Each EventTime carries two sets of timeline, window index and period id, a plain one and
         * a current one, each stored exactly as passed.
         */
        public final androidx.media3.common.u_2 currentTimeline;
        public final androidx.media3.exoplayer.source.i_2.b_2 currentMediaPeriodId;
        public final int currentWindowIndex;
        public final androidx.media3.common.u_2 timeline;
        public final androidx.media3.exoplayer.source.i_2.b_2 mediaPeriodId;
        public final long positionMs;
        public final long realtimeMs;
        public final int windowIndex;

        public EventTime(
                long realtimeMs,
                androidx.media3.common.u_2 timeline,
                int windowIndex,
                androidx.media3.exoplayer.source.i_2.b_2 mediaPeriodId,
                long positionMs,
                androidx.media3.common.u_2 currentTimeline,
                int currentWindowIndex,
                androidx.media3.exoplayer.source.i_2.b_2 currentMediaPeriodId,
                long contentPositionMs,
                long contentBufferedPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.positionMs = positionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.contentPositionMs = contentPositionMs;
            this.contentBufferedPositionMs = contentBufferedPositionMs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                // An exact class match is required, so only EventTime instances can compare equal.
                if (EventTime.class == obj.getClass()) {
                    EventTime eventTime = (EventTime) obj;
                    // Compares all ten fields: primitives by value, and timelines and period ids
                    // through ReviewManagerFactory.areEqual.
                    if (this.realtimeMs == eventTime.realtimeMs
                            && this.windowIndex == eventTime.windowIndex
                            && this.positionMs == eventTime.positionMs
                            && this.currentWindowIndex == eventTime.currentWindowIndex
                            && this.contentPositionMs == eventTime.contentPositionMs
                            && this.contentBufferedPositionMs == eventTime.contentBufferedPositionMs
                            && ReviewManagerFactory.areEqual(this.timeline, eventTime.timeline)
                            && ReviewManagerFactory.areEqual(this.mediaPeriodId, eventTime.mediaPeriodId)
                            && ReviewManagerFactory.areEqual(this.currentTimeline, eventTime.currentTimeline)
                            && ReviewManagerFactory.areEqual(this.currentMediaPeriodId, eventTime.currentMediaPeriodId)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, in constructor order.
            return Arrays.hashCode(new Object[]{
                    Long.valueOf(this.realtimeMs),
                    this.timeline,
                    Integer.valueOf(this.windowIndex),
                    this.mediaPeriodId,
                    Long.valueOf(this.positionMs),
                    this.currentTimeline,
                    Integer.valueOf(this.currentWindowIndex),
                    this.currentMediaPeriodId,
                    Long.valueOf(this.contentPositionMs),
                    Long.valueOf(this.contentBufferedPositionMs)
            });
        }
    }

    void onEventLowA0();

    void onEventT();

    void onEventLowP0();

    void onEventLowU();

    void onEventC();

    /**
     * Receives the player together with an Events object that pairs flags with their event times.
     */
    void onEvents(androidx.media3.common.q_2 player, Events events);

    void onEventLowN();

    @Deprecated
    void onEventK();

    void onEventLowM0();

    void onEventLowV0();

    void onEventLowT0();

    void onEventY();

    void onEventLowO0();

    void onEventA();

    void onDecoderCountersUpdated(Counters counters);

    void onEventP();

    void onEventLowA();

    void onEventI();

    void onEventLowE();

    void onEventLowZ();

    void onEventO();

    void onVideoSizeChanged(VideoInfo videoSize);

    void onEventN();

    void onEventLowG();

    void onEventLowR();

    @Deprecated
    void onEventU();

    void onEventLowN0();

    /**
     * Called by PlaybackStateAction for kind 1 with its stored exception.
     */
    void onPlayerError(PlaybackException playbackException);

    void onEventLowY();

    void onEventM();

    void onEventLowP();

    void onEventLowL0();

    void onEventS();

    void onEventX();

    @Deprecated
    void onEventQ();

    @Deprecated
    void onEventLowI();

    void onEventLowQ();

    void onEventLowK0();

    void onEventLowS0();

    void onEventLowB0();

    void onEventLowK();

    /**
     * Called by PlayerCommandAction for any kind other than 0 and 1, with its stored event time
     * and size.
     */
    void onVideoSizeChangedForEvent(EventTime eventTime, VideoInfo videoSize);

    void onEventZ();

    @Deprecated
    void onEventG();

    void onEventLowI0();

    void onEventLowR0();

    void onEventLowO();

    void onEventLowW();

    void onEventLowM();

    void onEventD();

    void onEventH();

    void onEventLowJ();

    void onEventLowS();

    void onEventLowV();

    void onPositionDiscontinuity(EventTime eventTime,
                                 int oldPositionMs,
                                 long newPositionMs);

    @Deprecated
    void onEventLowW0();

    @Deprecated
    void onEventLowC();

    @Deprecated
    void onEventLowG0();

    /**
     * CustomCommandAction passes its own kind as the mode, so the value is whatever that action
     * was built with.
     */
    void onRepeatModeChanged(int mode);

    @Deprecated
    void onEventLowC0();

    void onEventLowJ0();

    void onEventB();

    void onEventE();

    @Deprecated
    void onEventL();

    void onEventLowF();

    void onEventLowT();

    void onEventLowX();

    void onEventF();

    void onEventLowH0();

    void onEventLowF0();

    void onEventLowL();

    void onEventLowE0();

    /**
     * TabSelectionAction calls this for kind 2, immediately before onEventLowI.
     */
    void onVideoSizeUpdated(androidx.media3.common.z_2 videoSize);

    void onEventLowD0();

    @Deprecated
    void onEventLowU0();
}
