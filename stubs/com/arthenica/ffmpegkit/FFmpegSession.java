// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegSession (ffmpeg-kit is not served by any
// registry). One run of ffmpeg: its id, arguments, callbacks and, once ended, the exit code of the
// ffmpeg process (see FFmpegKitConfig for how it runs).
package com.arthenica.ffmpegkit;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps no log lines or statistics, unlike ffmpeg-kit's session, whose getAllLogs() and
 * getOutput() return them.
 */
public class FFmpegSession {

    private static final AtomicLong sessionIdGenerator = new AtomicLong(1);

    private final long sessionId;
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;

    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    private volatile Process process;
    private volatile boolean cancelled;

    private FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                          LogCallback logCallback, StatisticsCallback statisticsCallback) {
        this.sessionId = sessionIdGenerator.getAndIncrement();
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    public static FFmpegSession create(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                                       LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return new FFmpegSession(arguments, completeCallback, logCallback, statisticsCallback);
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    public LogCallback getLogCallback() {
        return logCallback;
    }

    public StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }

    /** The exit code of the ffmpeg process; null while it runs, or when it could not be started. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Why the process could not be started, or null. */
    public String getFailStackTrace() {
        return failStackTrace;
    }

    void complete(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    void fail(String stackTrace) {
        this.failStackTrace = stackTrace;
    }

    /** Returns false when the session was cancelled before its process started. */
    synchronized boolean attach(Process process) {
        this.process = process;
        return !cancelled;
    }

    synchronized void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) {
            // SIGTERM: ffmpeg stops and exits with 255 (ReturnCode.CANCEL).
            p.destroy();
        }
    }

    boolean isCancelled() {
        return cancelled;
    }

    @Override
    public String toString() {
        return "FFmpegSession{sessionId=" + sessionId + ", arguments=" + Arrays.toString(arguments)
                + ", returnCode=" + returnCode + "}";
    }
}
