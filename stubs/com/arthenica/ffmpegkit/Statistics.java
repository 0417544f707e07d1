// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Statistics (ffmpeg-kit is not served by any
// registry): one progress report of a running ffmpeg process, read from its "-progress" output.
package com.arthenica.ffmpegkit;

public class Statistics {

    private final long sessionId;
    private final int videoFrameNumber;
    private final float videoFps;
    private final long size;
    private final double time;
    private final double bitrate;
    private final double speed;

    /**
     * No video quality, unlike ffmpeg-kit's Statistics, which also has getVideoQuality().
     */
    public Statistics(long sessionId, int videoFrameNumber, float videoFps, long size, double time,
                      double bitrate, double speed) {
        this.sessionId = sessionId;
        this.videoFrameNumber = videoFrameNumber;
        this.videoFps = videoFps;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    public float getVideoFps() {
        return videoFps;
    }

    /** Bytes written to the output so far. */
    public long getSize() {
        return size;
    }

    /** Position reached in the output, in milliseconds. */
    public double getTime() {
        return time;
    }

    /** In kbits/s. */
    public double getBitrate() {
        return bitrate;
    }

    public double getSpeed() {
        return speed;
    }

    @Override
    public String toString() {
        return "Statistics{sessionId=" + sessionId + ", time=" + time + ", size=" + size
                + ", bitrate=" + bitrate + ", speed=" + speed + "}";
    }
}
