// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback (ffmpeg-kit is
// not served by any registry): called once the ffmpeg process of a session has ended.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
