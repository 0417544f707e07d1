// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.StatisticsCallback (ffmpeg-kit is not served
// by any registry): receives ffmpeg's progress reports while a session runs.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
