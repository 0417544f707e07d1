// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKit (ffmpeg-kit is not served by any
// registry): starts ffmpeg runs. The work is handed to Debian's ffmpeg program through
// FFmpegKitConfig.
package com.arthenica.ffmpegkit;

public class FFmpegKit {

    private FFmpegKit() {
    }

    /**
     * Runs ffmpeg with these arguments on a background thread; the callbacks are called from that
     * thread. Returns at once with the session, whose id a cancel takes.
     */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments,
                                                          FFmpegSessionCompleteCallback completeCallback,
                                                          LogCallback logCallback,
                                                          StatisticsCallback statisticsCallback) {
        FFmpegSession session = FFmpegSession.create(arguments, completeCallback, logCallback, statisticsCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session);
        return session;
    }

    /** Stops the run of that session; 0 stops every running session. */
    public static void cancel(long sessionId) {
        FFmpegKitConfig.nativeFFmpegCancel(sessionId);
    }
}
