// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.LogCallback (ffmpeg-kit is not served by any
// registry): receives each line ffmpeg writes to its log (stderr).
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
