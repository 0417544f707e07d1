// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Log (ffmpeg-kit is not served by any
// registry): one line of ffmpeg's log output.
package com.arthenica.ffmpegkit;

public class Log {

    private final long sessionId;
    private final String message;

    /**
     * Has no log level, unlike ffmpeg-kit's Log.
     */
    public Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Log{sessionId=" + sessionId + ", message='" + message + "'}";
    }
}
